// Stand-in for the Huawei PPS reward verification encryptor: holds the reward data it signs.
package crypto;

public class RewardEncryptor {
    public final Object rewardData;

    public RewardEncryptor(Object rewardData) {
        this.rewardData = rewardData;
    }
}
