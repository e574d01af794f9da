/*
 * Holds one step-count record: count and duration as ints, creation and exercise times as Joda
 * DateTime values, and device, record and timezone strings. The constructor rejects null for each
 * reference field before assigning anything. equals, hashCode and toString all cover the seven
 * fields in declaration order, so two records match only when every field matches.
 */
package app.fitness;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class StepData {
    public final int count;
    public final DateTime createdAt;
    public final String deviceId;
    public final int duration;
    public final DateTime exercisedAt;
    public final String recordId;
    public final String timezone;

    public StepData(int count, DateTime createdAt, String deviceId, int duration, DateTime exercisedAt, String recordId, String timezone) {
        // Kotlin's parameter checks throw on a null argument, so because the fields are final, a
        // built instance never holds null.
        Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(exercisedAt, "exercisedAt");
        Intrinsics.checkParameterIsNotNull(recordId, "recordId");
        Intrinsics.checkParameterIsNotNull(timezone, "timezone");
        this.count = count;
        this.createdAt = createdAt;
        this.deviceId = deviceId;
        this.duration = duration;
        this.exercisedAt = exercisedAt;
        this.recordId = recordId;
        this.timezone = timezone;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the running total multiplied by 31 in field order;
        // Integer.valueOf(n).hashCode() is n itself, so count ends up weighted by 31 to the sixth
        // power, with int overflow wrapping silently.
        int result = Integer.valueOf(this.count).hashCode() * 31;
        DateTime createdAt = this.createdAt;
        // The null branches give 0 and are never taken for objects built through the constructor.
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String deviceId = this.deviceId;
        result = (result + (deviceId != null ? deviceId.hashCode() : 0)) * 31;
        result = (Integer.valueOf(this.duration).hashCode() + result) * 31;
        DateTime exercisedAt = this.exercisedAt;
        result = (result + (exercisedAt != null ? exercisedAt.hashCode() : 0)) * 31;
        String recordId = this.recordId;
        result = (result + (recordId != null ? recordId.hashCode() : 0)) * 31;
        String timezone = this.timezone;
        return result + (timezone != null ? timezone.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StepData(count=");
        stringBuilder.append(this.count);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", deviceId=");
        stringBuilder.append(this.deviceId);
        stringBuilder.append(", duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(", exercisedAt=");
        stringBuilder.append(this.exercisedAt);
        stringBuilder.append(", recordId=");
        stringBuilder.append(this.recordId);
        stringBuilder.append(", timezone=");
        stringBuilder.append(this.timezone);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; any object that is not a StepData, null included, is
        // unequal.
        if (this != obj) {
            if (obj instanceof StepData) {
                StepData stepData = (StepData) obj;
                // Joda DateTime equality also compares the chronology, so the same instant held in
                // two different time zones makes records unequal even when all other fields match.
                if (this.count == stepData.count && Intrinsics.areEqual(this.createdAt, stepData.createdAt) && Intrinsics.areEqual((Object) this.deviceId, (Object) stepData.deviceId) && this.duration == stepData.duration && Intrinsics.areEqual(this.exercisedAt, stepData.exercisedAt) && Intrinsics.areEqual((Object) this.recordId, (Object) stepData.recordId) && Intrinsics.areEqual((Object) this.timezone, (Object) stepData.timezone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
