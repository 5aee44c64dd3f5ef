// Stand-in for the Chartboost SDK's load error carried by a load result.
package ads.core

class RewardEncryptor(val message: String?)
