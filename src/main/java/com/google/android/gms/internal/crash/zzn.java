package com.google.android.gms.internal.crash;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Client-side binder proxy. The descriptor passed in the constructor is written as the interface
 * token on every call, so it must match the remote side.
 */
public final class zzn extends zza implements zzm {
  zzn(IBinder binder) {
    super(binder, "com.google.firebase.crash.internal.IFirebaseCrashApi");
  }

  @Override
  public final void zza(IObjectWrapper wrapper, zzk callback) throws RemoteException {
    Parcel parcel = this.obtainAndWriteInterfaceToken();
    // Arguments are written in the exact order the remote side reads them. Reordering them breaks
    // unmarshalling.
    zzb.zza(parcel, wrapper);
    zzb.zza(parcel, callback);
    // The transaction code selects the remote method. Codes 1 and 4–11 must match the service's
    // numbering.
    this.transactAndReadExceptionReturnVoid(1, parcel);
  }

  @Override
  public final void zza(IObjectWrapper wrapper) throws RemoteException {
    Parcel parcel = this.obtainAndWriteInterfaceToken();
    zzb.zza(parcel, wrapper);
    this.transactAndReadExceptionReturnVoid(4, parcel);
  }

  @Override
  public final void zzb(IObjectWrapper wrapper) throws RemoteException {
    Parcel parcel = this.obtainAndWriteInterfaceToken();
    zzb.zza(parcel, wrapper);
    this.transactAndReadExceptionReturnVoid(5, parcel);
  }

  @Override
  public final void zzb(String value) throws RemoteException {
    Parcel parcel = this.obtainAndWriteInterfaceToken();
    parcel.writeString(value);
    this.transactAndReadExceptionReturnVoid(6, parcel);
  }

  @Override
  public final void zza(String name, long timestamp, Bundle bundle) throws RemoteException {
    Parcel parcel = this.obtainAndWriteInterfaceToken();
    // Name, then timestamp, then bundle. This order is part of the wire format.
    parcel.writeString(name);
    parcel.writeLong(timestamp);
    zzb.zza(parcel, bundle);
    this.transactAndReadExceptionReturnVoid(7, parcel);
  }

  @Override
  public final void zzb(boolean enabled) throws RemoteException {
    Parcel parcel = this.obtainAndWriteInterfaceToken();
    zzb.writeBoolean(parcel, enabled);
    this.transactAndReadExceptionReturnVoid(8, parcel);
  }

  @Override
  public final boolean zzd() throws RemoteException {
    // The boolean is read before the reply is recycled, because a recycled parcel must not be
    // read.
    Parcel reply = this.transactAndReadException(9, this.obtainAndWriteInterfaceToken());
    boolean result = zzb.zza(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void zza(boolean enabled) throws RemoteException {
    Parcel parcel = this.obtainAndWriteInterfaceToken();
    zzb.writeBoolean(parcel, enabled);
    this.transactAndReadExceptionReturnVoid(10, parcel);
  }

  @Override
  public final void zza(List<String> list) throws RemoteException {
    Parcel parcel = this.obtainAndWriteInterfaceToken();
    parcel.writeStringList(list);
    this.transactAndReadExceptionReturnVoid(11, parcel);
  }
}
