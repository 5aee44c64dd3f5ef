// Stand-in for GMS SafeParcelReader.ParseException under a renamed name: the message with the parcel's position and size.
package parceling;

import android.os.Parcel;

public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
