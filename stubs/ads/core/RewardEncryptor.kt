// Stand-in for the Chartboost SDK's load error carried by a load result: an int-coded error and its description.
package ads.core

class RewardEncryptor(val errorCode: Int, val errorDesc: String?)
