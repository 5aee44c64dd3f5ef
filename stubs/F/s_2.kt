// R8 name of foundation's lazy-grid measured item (internal to the served library); nothing reads it here.
package F

open class s_2
