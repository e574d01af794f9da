/* Stand-in for Google Fit's DataSource (play-services-fitness is not served here): which stream
 * data is read from. */
package com.google.android.gms.fitness.data;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final String appPackageName;
    private final DataType dataType;
    private final int type;
    private final String streamName;

    private DataSource(Builder builder) {
        this.appPackageName = builder.appPackageName;
        this.dataType = builder.dataType;
        this.type = builder.type;
        this.streamName = builder.streamName;
    }

    public DataType getDataType() {
        return dataType;
    }

    /**
     * The identifier is built without a device part, because this stub has no device.
     */
    public String getStreamIdentifier() {
        return (type == TYPE_RAW ? "raw" : "derived") + ":" + dataType.getName() + ":" + appPackageName + ":" + streamName;
    }

    public static final class Builder {
        private String appPackageName = "";
        private DataType dataType;
        private int type = -1;
        private String streamName = "";

        public Builder setAppPackageName(String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public DataSource build() {
            if (dataType == null || type < 0) {
                throw new IllegalStateException("Must set data type and type");
            }
            return new DataSource(this);
        }
    }
}
