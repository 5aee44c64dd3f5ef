package app.game

import androidx.compose.runtime.MutableDoubleState
import org.json.JSONObject

// Mode 0 keeps the current balance when no data arrives; the other modes reset it to zero.
public class BalanceUpdateLambda(private val balance: MutableDoubleState, private val mode: Int) : Function2<JSONObject?, String?, Unit> {
	public override fun invoke(json: JSONObject?, error: String?) {
		when (mode) {
			0 -> {
				if (json != null) {
					this.balance.doubleValue = json.optDouble("balance", 0.0)
				}
			}
			1 -> {
				// A missing key or null json sets 0.0.
				this.balance.doubleValue = json?.optDouble("balance", 0.0) ?: 0.0
			}
			else -> {
				// Without a default, a missing key yields NaN.
				this.balance.doubleValue = json?.optDouble("balance") ?: 0.0
			}
		}
	}
}
