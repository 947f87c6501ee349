/*
 * Builds the launcher screen from two fixed checklists, Ceremony and Reception, each with three
 * pending tasks. It hands them to ChecklistController, whose list view becomes the whole content;
 * ChecklistScreenTest reads the rows in this order.
 */
package app

import android.app.Activity
import android.os.Bundle
import app.checklist.Checklist
import app.checklist.ChecklistController
import app.checklist.Task

/**
 * The launcher screen: the app's checklists. No server is here, so the checklists it shows are
 * written below.
 */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val checklists = listOf(
            Checklist("Ceremony", listOf(Task("Book the venue"), Task("Choose the officiant"), Task("Pick the rings"))),
            Checklist("Reception", listOf(Task("Choose the menu"), Task("Book the band"), Task("Send the invitations")))
        )
        setContentView(ChecklistController(this, checklists).view)
    }
}
