// Stand-in: obfuscated name of input-mask's AffinityCalculationStrategy (RedMadRobot input-mask, not served).
package I9;

public enum a_2 {
    WHOLE_STRING, PREFIX, CAPACITY, EXTRACTED_VALUE_CAPACITY
}
