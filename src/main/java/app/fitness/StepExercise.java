/*
 * Holds a body weight and height and estimates the energy burned walking a given number of steps.
 */
package app.fitness;

public final class StepExercise {
    public final int height;
    public final float weight;

    /**
     * Arguments come weight first, then height.
     */
    public StepExercise(float f, int i) {
        this.weight = f;
        this.height = i;
    }

    // Walking minutes from the stride (height in m * 0.45) at 81 m/min, then energy at 3.3 METs
    public final double calcEnergy(int steps) {
        // Example: height 170, weight 60, 1000 steps gives 0.765 per step, 765 in all, about 9.44
        // minutes, then 60 × 1.05 × 3.3 × 9.44 / 60 ≈ 32.7; zero steps gives 0.
        double minutes = this.height / 100.0 * 0.45 * steps / 81.0;
        return this.weight * 1.05 * 3.3 * minutes / 60;
    }

    @Override
    public int hashCode() {
        return (Float.valueOf(this.weight).hashCode() * 31) + Integer.valueOf(this.height).hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StepExercise(weight=");
        stringBuilder.append(this.weight);
        stringBuilder.append(", height=");
        stringBuilder.append(this.height);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StepExercise) {
                StepExercise stepExercise = (StepExercise) obj;
                // Float.compare makes two NaN weights equal and keeps 0.0 distinct from -0.0.
                if (Float.compare(this.weight, stepExercise.weight) == 0 && this.height == stepExercise.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
