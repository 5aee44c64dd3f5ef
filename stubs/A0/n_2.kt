// R8 name of Compose UI's layout-node constructor type (served ComposeUiNode.Constructor): the node factory A0.i_2.b.
package A0

typealias n_2 = () -> Any?
