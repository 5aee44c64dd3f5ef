// Stand-in for the referral screen's state marker; NONE is the only value the code reads.
package app.refer

enum class ReferState { NONE }
