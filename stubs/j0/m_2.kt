// Stand-in for Compose UI's FocusStateImpl (internal): the focus states of a focus target.
package j0

enum class m_2 { Active, ActiveParent, Captured, Inactive }
