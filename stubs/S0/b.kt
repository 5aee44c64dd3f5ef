// Part of the S0.b_2 stand-in: ShaderBrush.createShader (served) under its R8 name b, taking a packed Size.
package S0

import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

fun ShaderBrush.b(packedSize: Long): Shader = createShader(k0.e_2.size(packedSize))
