// Stand-in for Compose UI's FocusPropertiesModifierNode (internal marker interface).
package j0

interface i_2
