// Stand-in for the Open Measurement SDK's session builder used by Chartboost (named for its log tag only).
package ads.core

class OpenMeasurementSessionBuilder
