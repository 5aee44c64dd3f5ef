// R8 name of the Compose runtime's node updater type (served): ComposeUiNode's setters A0.i_2.d/e/f, node and value.
package A0

typealias h_2 = Function2<Any?, Any?, Unit>
