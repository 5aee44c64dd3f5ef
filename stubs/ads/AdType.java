// Stand-in for the Huawei PPS placement view kinds under a renamed name.
package ads;

public enum AdType {
    SINGLE_INST, MAIN_VIEW, BACKUP_VIEW
}
