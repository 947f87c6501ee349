package plan

/** The plan of a build's config. Nothing reads a member of it yet, so it has none. */
class PlanInfo
