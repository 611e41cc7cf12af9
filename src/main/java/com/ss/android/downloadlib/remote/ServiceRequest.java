/*
 * Carries one request to the remote download service as a Parcelable, with the fields written and
 * read in one fixed order so both processes agree on the layout.
 */
package com.ss.android.downloadlib.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new Parcelable.Creator<ServiceRequest>() {
        @Override // android.os.Parcelable.Creator
        public ServiceRequest createFromParcel(Parcel in) {
            return new ServiceRequest(in);
        }

        @Override // android.os.Parcelable.Creator
        public ServiceRequest[] newArray(int size) {
            return new ServiceRequest[size];
        }
    };
    public int code;
    public int flags;
    public int type;
    public String tag = "";
    public String packageName = "";
    public String token = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ServiceRequest() {
    }

    /**
     * Must read in exactly writeToParcel's order: type, code, tag, packageName, token, flags.
     * Changing one side alone shifts every later field.
     */
    protected ServiceRequest(Parcel in) {
        this.type = in.readInt();
        this.code = in.readInt();
        this.tag = in.readString();
        this.packageName = in.readString();
        this.token = in.readString();
        this.flags = in.readInt();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.code);
        dest.writeString(this.tag);
        dest.writeString(this.packageName);
        dest.writeString(this.token);
        dest.writeInt(this.flags);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceRequest request = (ServiceRequest) o;
        if (this.type != request.type || this.code != request.code) {
            return false;
        }
        String str = this.tag;
        if (str != null) {
            return str.equals(request.tag);
        }
        return request.tag == null;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Matches equals by hashing only the same three fields; for example, type 1, code 2 and a
        // null tag give (1*31+2)*31 = 1023.
        int i = ((this.type * 31) + this.code) * 31;
        String str = this.tag;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}
