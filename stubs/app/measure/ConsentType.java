// Stand-in for the GMS measurement consent types under a renamed name.
package app.measure;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
