/*
 * Snapshot-aware mutable state whose value lives in a chain of StateRecords starting at head.
 * `getValue` reads the record visible to the current snapshot. `setValue` writes only when the
 * policy says the new value differs, obtaining a writable record under Registry.lock and then
 * notifying. `mergeRecords` keeps the current record only when it is equivalent to the applied
 * one. The value and policy can be written to a Parcel, and CREATOR supplies the creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMutableState extends AbstractState implements Parcelable,MutableStateLike {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateCreator();
    public StateRecord head;
    public final MutationPolicy policy;

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;

        // When created inside a non-global snapshot, the chain gets a second record with id 1 and
        // the same value after the record tagged with that snapshot's id; in the global snapshot
        // there is just one record.
        Snapshot snapshot = Registry.currentSnapshot();
        StateRecord rec = new StateRecord(snapshot.getId(), value);
        if(!(snapshot instanceof GlobalSnapshot)) {
            rec.next = new StateRecord(1L, value);
            this.head = rec;
        } else {
            this.head = rec;
        }
    }

    @Override
    public StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        StateRecord c=(StateRecord)current;
        StateRecord a=(StateRecord)applied;
        // Returns current when the policy finds the current and applied values equivalent, and
        // null otherwise; previous is not consulted.
        return this.policy.equivalent(c.value,a.value)?current:null;
    }

    @Override
    public final void setFirstRecord(StateRecordBase value) {
        this.head = (StateRecord)value;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return ((StateRecord)Registry.readable(this.head, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        StateRecord old = (StateRecord)Registry.firstWritable(this.head);
        // When equivalent(old, value) holds, nothing is written and no write is notified.
        if(!this.policy.equivalent(old.value, value)) {
            StateRecord first = this.head;
            Snapshot current;
            // The current snapshot and the writable record are taken under the same lock, so the
            // write goes to the snapshot current at that moment; notifyWrite runs after the lock
            // is released.
            synchronized(Registry.lock) {
                current = Registry.currentSnapshot();
                ((StateRecord)Registry.writableRecord(first, this, current, old)).value = value;
            }
            Registry.notifyWrite(current, this);
        }
    }

    @Override
    public final StateRecordBase firstRecord() {
        return this.head;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the first writable record's value, then "@" and hashCode(), e.g.
        // "MutableState(value=3)@12345".
        builder.append("MutableState(value=").append(((StateRecord)Registry.firstWritable(this.head)).value).append(")@").append(this.hashCode());
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel order is the value, then an int policy code: 0 never, 1 structural, 2
        // referential. Reading must follow the same order.
        parcel.writeValue(this.getValue());
        int policyCode;
        if(Intrinsics.areEqual(this.policy, MutationPolicy.NEVER_EQUAL)) {
            policyCode = 0;
        } else {
            if(!Intrinsics.areEqual(this.policy, MutationPolicy.STRUCTURAL)) {
                if(Intrinsics.areEqual(this.policy, MutationPolicy.REFERENTIAL)) {
                    policyCode = 2;
                } else {
                    // Any other policy goes to Errors.fail, and no code is written after
                    // the value.
                    Errors.fail("Only known types of MutableState\'s SnapshotMutationPolicy are supported");
                    return;
                }
            } else {
                policyCode = 1;
            }
        }

        parcel.writeInt(policyCode);
    }
}
