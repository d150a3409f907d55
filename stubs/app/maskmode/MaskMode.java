// Stand-in: readable alias of input-mask's AffinityCalculationStrategy (I9.a_2).
package app.maskmode;

public enum MaskMode {
    WHOLE_STRING, PREFIX, CAPACITY, EXTRACTED_VALUE_CAPACITY
}
