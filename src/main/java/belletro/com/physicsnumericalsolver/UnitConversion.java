/*
 * Converts physical quantities between a chosen display unit and the SI unit of that quantity,
 * where the quantity is chosen by an Android array resource id and the unit by its index in that
 * array. getSi and convertSi compare the id against R.array constants in turn and forward the
 * value and index to a per-quantity pair of methods. In each pair, the get method turns a value at
 * a unit index into SI and the convert method turns an SI value back. Within a pair, the two
 * methods apply reciprocal factors, so a round trip returns the input up to float rounding. Any
 * index that a pair has no branch for passes through unchanged. getUnitString gives the LaTeX
 * symbol for SI results and covers more arrays than the two dispatchers; the class keeps no state,
 * so its methods can be called in any order.
 */
package belletro.com.physicsnumericalsolver;

/**
 * Converts values between the units listed in the unit arrays and the SI unit of each quantity.
 * The unit index 0 is always the SI unit itself.
 */
public class UnitConversion
{

/** Converts a value given in the unit at index {@code unit} of {@code unitsArray} to SI. */
public float getSi(float value, int unit, int unitsArray) {
    // Each branch compares the int resource id with ==, and the first match wins. The unit index
    // is forwarded untouched, so its meaning depends only on the order of entries in the matched
    // array resource.
    if (unitsArray == R.array.units_array_speed) {
        return getSpeedSi(value, unit);
    }
    if (unitsArray == R.array.units_array_acceleration) {
        return getAccelerationSi(value, unit);
    }
    if (unitsArray == R.array.units_array_time) {
        return getTimeSi(value, unit);
    }
    if (unitsArray == R.array.units_array_length) {
        return getLengthSi(value, unit);
    }
    if (unitsArray == R.array.units_array_capacitance) {
        return getCapacitanceSi(value, unit);
    }
    if (unitsArray == R.array.units_array_angle) {
        return getAngleSi(value, unit);
    }
    if (unitsArray == R.array.units_array_area) {
        return getAreaSi(value, unit);
    }
    if (unitsArray == R.array.units_array_frequency) {
        return getFreqSi(value, unit);
    }
    if (unitsArray == R.array.units_array_magField) {
        return getMagFieldSi(value, unit);
    }
    if (unitsArray == R.array.units_array_current) {
        return getCurrentSi(value, unit);
    }
    if (unitsArray == R.array.units_array_perUnitL) {
        return getPerUnitLSi(value, unit);
    }
    if (unitsArray == R.array.units_array_voltage) {
        return getVoltageSi(value, unit);
    }
    if (unitsArray == R.array.units_array_force) {
        return getForceSi(value, unit);
    }
    if (unitsArray == R.array.units_array_power) {
        return getPowerSi(value, unit);
    }
    if (unitsArray == R.array.units_array_resistance) {
        return getResistanceSi(value, unit);
    }
    if (unitsArray == R.array.units_array_resistivity) {
        return getResistivitySi(value, unit);
    }
    if (unitsArray == R.array.units_array_charge) {
        return getChargeSi(value, unit);
    }
    if (unitsArray == R.array.units_array_angFreq) {
        return getAngFreqSi(value, unit);
    }
    if (unitsArray == R.array.units_array_mass) {
        return getMassSi(value, unit);
    }
    if (unitsArray == R.array.units_array_energy) {
        return getEnergySi(value, unit);
    }
    if (unitsArray == R.array.units_array_temperature) {
        return getTempSi(value, unit);
    }
    if (unitsArray == R.array.units_array_inductance) {
        return getIndSi(value, unit);
    }
    if (unitsArray == R.array.units_array_pressure) {
        return getPressureSi(value, unit);
    }
    if (unitsArray == R.array.units_array_angleRad) {
        return getAngRadSi(value, unit);
    }
    if (unitsArray == R.array.units_array_specHeat) {
        return getSpecHeatSi(value, unit);
    }
    if (unitsArray == R.array.units_array_latentHeat) {
        return getLatHeatSi(value, unit);
    }
    if (unitsArray == R.array.units_array_volume) {
        return getVolumeSi(value, unit);
    }
    if (unitsArray == R.array.units_array_massDensity) {
        return getDensitySi(value, unit);
    }
    if (unitsArray == R.array.units_array_molarHeatCapac) {
        return getMolarHCapSi(value, unit);
    }
    if (unitsArray == R.array.units_array_gasConstant) {
        return getGasConstSi(value, unit);
    }
    if (unitsArray == R.array.units_array_tempKelvin) {
        return gettempKSi(value, unit);
    }
    if (unitsArray == R.array.units_array_tempDiff) {
        return gettempDiffSi(value, unit);
    }
    // Any array without a branch here returns 0.0f, not the input value. This includes arrays that
    // getUnitString does label, such as units_array_elecField or units_array_moles.
    return 0.0f;
}

/** Converts an SI value to the unit at index {@code unit} of {@code unitsArray}. */
public float convertSi(float value, int unit, int unitsArray) {
    // Covers the same 32 arrays as getSi, in the same order, and sends each to its convert method.
    // Checking each pair shows that convertSi(getSi(v, u, a), u, a) returns v up to float rounding
    // for every array handled here.
    if (unitsArray == R.array.units_array_speed) {
        return convertSpeed(value, unit);
    }
    if (unitsArray == R.array.units_array_acceleration) {
        return convertAcceleration(value, unit);
    }
    if (unitsArray == R.array.units_array_time) {
        return convertTime(value, unit);
    }
    if (unitsArray == R.array.units_array_length) {
        return convertLength(value, unit);
    }
    if (unitsArray == R.array.units_array_capacitance) {
        return convertCapacitanceSi(value, unit);
    }
    if (unitsArray == R.array.units_array_angle) {
        return convertAngleSi(value, unit);
    }
    if (unitsArray == R.array.units_array_area) {
        return convertAreaSi(value, unit);
    }
    if (unitsArray == R.array.units_array_frequency) {
        return convertFreqSi(value, unit);
    }
    if (unitsArray == R.array.units_array_magField) {
        return convertMagFieldSi(value, unit);
    }
    if (unitsArray == R.array.units_array_current) {
        return convertCurrentSi(value, unit);
    }
    if (unitsArray == R.array.units_array_perUnitL) {
        return convertPerUnitLSi(value, unit);
    }
    if (unitsArray == R.array.units_array_voltage) {
        return convertVoltageSi(value, unit);
    }
    if (unitsArray == R.array.units_array_force) {
        return convertForceSi(value, unit);
    }
    if (unitsArray == R.array.units_array_power) {
        return convertPowerSi(value, unit);
    }
    if (unitsArray == R.array.units_array_resistance) {
        return convertResistanceSi(value, unit);
    }
    if (unitsArray == R.array.units_array_resistivity) {
        return convertResistivitySi(value, unit);
    }
    if (unitsArray == R.array.units_array_charge) {
        return convertChargeSi(value, unit);
    }
    if (unitsArray == R.array.units_array_angFreq) {
        return convertAngFreqSi(value, unit);
    }
    if (unitsArray == R.array.units_array_mass) {
        return convertMassSi(value, unit);
    }
    if (unitsArray == R.array.units_array_energy) {
        return convertEnergySi(value, unit);
    }
    if (unitsArray == R.array.units_array_temperature) {
        return convertTemp(value, unit);
    }
    if (unitsArray == R.array.units_array_inductance) {
        return convertInd(value, unit);
    }
    if (unitsArray == R.array.units_array_pressure) {
        return convertPressure(value, unit);
    }
    if (unitsArray == R.array.units_array_angleRad) {
        return convertAngRad(value, unit);
    }
    if (unitsArray == R.array.units_array_specHeat) {
        return convertSpecHeat(value, unit);
    }
    if (unitsArray == R.array.units_array_latentHeat) {
        return convertLatHeat(value, unit);
    }
    if (unitsArray == R.array.units_array_volume) {
        return convertVolume(value, unit);
    }
    if (unitsArray == R.array.units_array_massDensity) {
        return convertDensity(value, unit);
    }
    if (unitsArray == R.array.units_array_molarHeatCapac) {
        return convertMolarHCap(value, unit);
    }
    if (unitsArray == R.array.units_array_gasConstant) {
        return convertGasConst(value, unit);
    }
    if (unitsArray == R.array.units_array_tempKelvin) {
        return convertTempK(value, unit);
    }
    if (unitsArray == R.array.units_array_tempDiff) {
        return convertTempDiff(value, unit);
    }
    // As in getSi, an unmatched array gives 0.0f instead of passing the value through.
    return 0.0f;
}

/** Returns the LaTeX SI unit symbol for a unit array, prefixed with a thin space. */
public String getUnitString(int unitsArray) {
    // The Java literal holds a backslash followed by a comma, the LaTeX thin space. Every symbol
    // below is appended after it, so a caller can place the result right after a formatted number.
    String str = "\\,";
    if (unitsArray == R.array.units_array_speed) {
        // This is the only branch that adds a space between the prefix and the symbol.
        return new StringBuilder(str).append(" m/s").toString();
    }
    if (unitsArray == R.array.units_array_acceleration) {
        return new StringBuilder(str).append("m/s^2").toString();
    }
    if (unitsArray == R.array.units_array_time) {
        return new StringBuilder(str).append("s").toString();
    }
    if (unitsArray == R.array.units_array_length) {
        return new StringBuilder(str).append("m").toString();
    }
    if (unitsArray == R.array.units_array_capacitance) {
        return new StringBuilder(str).append("F").toString();
    }
    if (unitsArray == R.array.units_array_angle) {
        return new StringBuilder(str).append("^o").toString();
    }
    if (unitsArray == R.array.units_array_area) {
        return new StringBuilder(str).append("m^2").toString();
    }
    if (unitsArray == R.array.units_array_frequency) {
        return new StringBuilder(str).append("Hz").toString();
    }
    if (unitsArray == R.array.units_array_magField) {
        return new StringBuilder(str).append("T").toString();
    }
    if (unitsArray == R.array.units_array_current) {
        return new StringBuilder(str).append("A").toString();
    }
    if (unitsArray == R.array.units_array_perUnitL) {
        return new StringBuilder(str).append("m^{-1}").toString();
    }
    if (unitsArray == R.array.units_array_voltage) {
        return new StringBuilder(str).append("V").toString();
    }
    if (unitsArray == R.array.units_array_force) {
        return new StringBuilder(str).append("N").toString();
    }
    if (unitsArray == R.array.units_array_power) {
        return new StringBuilder(str).append("W").toString();
    }
    if (unitsArray == R.array.units_array_resistance) {
        return new StringBuilder(str).append("\\Omega").toString();
    }
    if (unitsArray == R.array.units_array_resistivity) {
        return new StringBuilder(str).append("\\Omega m").toString();
    }
    if (unitsArray == R.array.units_array_charge) {
        return new StringBuilder(str).append("C").toString();
    }
    if (unitsArray == R.array.units_array_angFreq) {
        return new StringBuilder(str).append("rad/s").toString();
    }
    if (unitsArray == R.array.units_array_mass) {
        return new StringBuilder(str).append("kg").toString();
    }
    // From here on, many arrays get a symbol but have no branch in getSi or convertSi. Examples
    // are elecField, dipole_moment, torque and the density arrays that follow, so their results
    // can be labelled but not converted to other units.
    if (unitsArray == R.array.units_array_elecField) {
        return new StringBuilder(str).append("N/C").toString();
    }
    if (unitsArray == R.array.units_array_energy) {
        return new StringBuilder(str).append("J").toString();
    }
    if (unitsArray == R.array.units_array_dipole_moment) {
        return new StringBuilder(str).append("Cm").toString();
    }
    if (unitsArray == R.array.units_array_torque) {
        return new StringBuilder(str).append("Nm").toString();
    }
    if (unitsArray == R.array.units_array_elecFlux) {
        return new StringBuilder(str).append("Nm^2/C").toString();
    }
    if (unitsArray == R.array.units_array_linQDensity) {
        return new StringBuilder(str).append("C/m").toString();
    }
    if (unitsArray == R.array.units_array_surfaceQDensity) {
        return new StringBuilder(str).append("Cm^{-2}").toString();
    }
    if (unitsArray == R.array.units_array_volume_charge_density) {
        return new StringBuilder(str).append("C/m^3").toString();
    }
    if (unitsArray == R.array.units_array_energy_density) {
        return new StringBuilder(str).append("J/m^3").toString();
    }
    if (unitsArray == R.array.units_array_number_density) {
        return new StringBuilder(str).append("m^{-3}").toString();
    }
    if (unitsArray == R.array.units_array_elecMobility) {
        return new StringBuilder(str).append("m^2/Vs").toString();
    }
    if (unitsArray == R.array.units_array_inv_temperature) {
        // The same symbol is used for units_array_perUnitTemp further down.
        return new StringBuilder(str).append("/^oC").toString();
    }
    if (unitsArray == R.array.units_array_temperature) {
        // Both temperature and tempDiff are labelled in degrees Celsius, while tempKelvin is
        // labelled K. Their conversion pairs differ to match: getTempSi and gettempKSi apply
        // offsets, and gettempDiffSi only scales.
        return new StringBuilder(str).append("^oC").toString();
    }
    if (unitsArray == R.array.units_array_mag_dipMoment) {
        return new StringBuilder(str).append("Am^2").toString();
    }
    if (unitsArray == R.array.units_array_mag_charge) {
        return new StringBuilder(str).append("Am").toString();
    }
    if (unitsArray == R.array.units_array_inertia) {
        return new StringBuilder(str).append("kgm^2").toString();
    }
    if (unitsArray == R.array.units_array_tors_constant) {
        return new StringBuilder(str).append("Nm/rad").toString();
    }
    if (unitsArray == R.array.units_array_current_sensitivity) {
        return new StringBuilder(str).append("rad/A").toString();
    }
    if (unitsArray == R.array.units_array_voltage_sensitivity) {
        return new StringBuilder(str).append("rad/V").toString();
    }
    if (unitsArray == R.array.units_array_magIntensity) {
        return new StringBuilder(str).append("A/m").toString();
    }
    if (unitsArray == R.array.units_array_magFlux) {
        return new StringBuilder(str).append("Tm^2").toString();
    }
    if (unitsArray == R.array.units_array_inductance) {
        return new StringBuilder(str).append("H").toString();
    }
    if (unitsArray == R.array.units_array_rate_change_current) {
        return new StringBuilder(str).append("A/s").toString();
    }
    if (unitsArray == R.array.units_array_momentum) {
        return new StringBuilder(str).append("kgm/s").toString();
    }
    if (unitsArray == R.array.units_array_intensity) {
        return new StringBuilder(str).append("W/m^2").toString();
    }
    if (unitsArray == R.array.units_array_pressure) {
        return new StringBuilder(str).append("Pa").toString();
    }
    if (unitsArray == R.array.units_array_angleRad) {
        return new StringBuilder(str).append("rad").toString();
    }
    if (unitsArray == R.array.units_array_angMomentum) {
        return new StringBuilder(str).append("Nms").toString();
    }
    if (unitsArray == R.array.units_array_specHeat) {
        return new StringBuilder(str).append("J/kgK").toString();
    }
    if (unitsArray == R.array.units_array_latentHeat) {
        return new StringBuilder(str).append("J/kg").toString();
    }
    if (unitsArray == R.array.units_array_perUnitTemp) {
        return new StringBuilder(str).append("/^oC").toString();
    }
    if (unitsArray == R.array.units_array_volume) {
        return new StringBuilder(str).append("m^3").toString();
    }
    if (unitsArray == R.array.units_array_massDensity) {
        return new StringBuilder(str).append("kg/m^3").toString();
    }
    if (unitsArray == R.array.units_array_molarHeatCapac) {
        return new StringBuilder(str).append("J/Kmol").toString();
    }
    if (unitsArray == R.array.units_array_moles) {
        return new StringBuilder(str).append("mol").toString();
    }
    if (unitsArray == R.array.units_array_gasConstant) {
        // This branch appends the letter R by itself rather than a unit expression built from base
        // units.
        return new StringBuilder(str).append("R").toString();
    }
    if (unitsArray == R.array.units_array_thermalResis) {
        return new StringBuilder(str).append("K/W").toString();
    }
    if (unitsArray == R.array.units_array_thermalCond) {
        return new StringBuilder(str).append("W/mK").toString();
    }
    if (unitsArray == R.array.units_array_tempKelvin) {
        return new StringBuilder(str).append("K").toString();
    }
    if (unitsArray == R.array.units_array_angAcc) {
        return new StringBuilder(str).append("rad/s^2").toString();
    }
    if (unitsArray == R.array.units_array_inertiaRoll) {
        return new StringBuilder(str).append("").toString();
    }
    if (unitsArray == R.array.units_array_PressGrad) {
        return new StringBuilder(str).append("Pa/m").toString();
    }
    if (unitsArray == R.array.units_array_massPerUnitArea) {
        return new StringBuilder(str).append("kg/m^2").toString();
    }
    if (unitsArray == R.array.units_array_volumeRate) {
        return new StringBuilder(str).append("m^3/s").toString();
    }
    if (unitsArray == R.array.units_array_compressibility) {
        return new StringBuilder(str).append("m^2/N").toString();
    }
    if (unitsArray == R.array.units_array_massByTime) {
        return new StringBuilder(str).append("kg/s").toString();
    }
    if (unitsArray == R.array.units_array_coeffOfVisc) {
        return new StringBuilder(str).append("Ns/m^2").toString();
    }
    if (unitsArray == R.array.units_array_mass_perUnitL) {
        return new StringBuilder(str).append("kg/m").toString();
    }
    if (unitsArray == R.array.units_array_SIL) {
        return new StringBuilder(str).append("dB").toString();
    }
    if (unitsArray == R.array.units_array_force_perUnitL) {
        return new StringBuilder(str).append("N/m").toString();
    }
    if (unitsArray == R.array.units_array_tempDiff) {
        return new StringBuilder(str).append("^oC").toString();
    }
    // An array that matches no branch gets only the thin-space prefix, with no symbol after it.
    return str;
}

/**
 * Indices 1 to 3 are handled in float with a power of ten, so 250 at index 1 gives 2.5. Indices 4
 * to 7 only pick a factor, and the shared return at the end multiplies in double and casts once; 2
 * at index 5 gives 2 * 1609.344 = 3218.688.
 */
public float getLengthSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value / 100.0f;
    }
    if (unit == 2) {
        return value / 1000.0f;
    }
    if (unit == 3) {
        return value * 1000.0f;
    }
    if (unit == 4) {
        input = (double) value;
        factor = 0.3048d;
    } else if (unit == 5) {
        input = (double) value;
        factor = 1609.344d;
    } else if (unit == 6) {
        input = (double) value;
        factor = 1.496E11d;
    } else if (unit != 7) {
        return value;
    } else {
        input = (double) value;
        factor = 6371000.0d;
    }
    // The double product is rounded to float, which keeps about seven significant digits. With
    // index 6, a value above roughly 2.3E27 exceeds Float.MAX_VALUE and the cast gives Infinity.
    return (float) (input * factor);
}

/**
 * Mirrors getLengthSi branch for branch. The float cases swap multiply and divide, and indices 4
 * to 7 divide by the same factors, so 3218.688 at index 5 gives back 2 and 2.5 at index 1 gives
 * 250.
 */
public float convertLength(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value * 100.0f;
    }
    if (unit == 2) {
        return value * 1000.0f;
    }
    if (unit == 3) {
        return value / 1000.0f;
    }
    if (unit == 4) {
        input = (double) value;
        factor = 0.3048d;
    } else if (unit == 5) {
        input = (double) value;
        factor = 1609.344d;
    } else if (unit == 6) {
        input = (double) value;
        factor = 1.496E11d;
    } else if (unit != 7) {
        return value;
    } else {
        input = (double) value;
        factor = 6371000.0d;
    }
    // Dividing by a large factor shrinks the value, so 1.496E11 at index 6 returns 1.
    return (float) (input / factor);
}

/**
 * Indices 1 to 3 each pick a factor for the shared double multiply at the end; 10 at index 1 gives
 * 3.048. Every other index returns the value as given.
 */
public float getAccelerationSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 0.3048d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 7.716E-5d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1.2418E-4d;
    }
    return (float) (input * factor);
}

/**
 * Index 1 divides by 0.3048 and returns early. Indices 2 and 3 store the reciprocal of the factor
 * used in getAccelerationSi and multiply by it, which matches dividing up to double rounding;
 * 7.716E-5 at index 2 gives about 1.
 */
public float convertAcceleration(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return (float) (((double) value) / 0.3048d);
    } else if (unit == 2) {
        input = (double) value;
        factor = 1 / 7.716E-5d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1 / 1.2418E-4d;
    }
    return (float) (input * factor);
}

/**
 * Index 1 stays in float and multiplies by 5 before dividing by 18, so 36 becomes 180 and then 10.
 * Indices 2 and 3 multiply in double by 0.3048 and 0.447.
 */
public float getSpeedSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return (value * 5.0f) / 18.0f;
    }
    if (unit == 2) {
        input = (double) value;
        factor = 0.3048d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 0.447d;
    }
    return (float) (input * factor);
}

/**
 * Index 1 reverses the order used in getSpeedSi: it divides by 5 first, then multiplies by 18, so
 * 10 becomes 2 and then 36. Indices 2 and 3 divide by the same factors that getSpeedSi multiplies
 * by.
 */
public float convertSpeed(float value, int unit) {
    if (unit == 1) {
        return (value / 5.0f) * 18.0f;
    }
    double input;
    double factor;
    if (unit == 2) {
        input = (double) value;
        factor = 0.3048d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 0.447d;
    }
    return (float) (input / factor);
}

/**
 * Every branch divides by its factor, so a higher index gives a smaller SI value: 5 at index 3
 * gives 5E-9. Index 0 and indices above 4 pass through.
 */
public float getCapacitanceSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1000.0d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 1000000.0d;
    } else if (unit == 3) {
        input = (double) value;
        factor = 1.0E9d;
    } else if (unit != 4) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E12d;
    }
    return (float) (input / factor);
}

/**
 * Index 1 multiplies by 1000 and returns early. Indices 2 to 4 divide by negative powers of ten,
 * which also scales the value up, so 5E-9 at index 3 gives 5. Values above about 3.4E26 at index 4
 * overflow the float cast to Infinity.
 */
public float convertCapacitanceSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return (float) (((double) value) * 1000.0d);
    } else if (unit == 2) {
        input = (double) value;
        factor = 1.0E-6d;
    } else if (unit == 3) {
        input = (double) value;
        factor = 1.0E-9d;
    } else if (unit != 4) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-12d;
    }
    return (float) (input / factor);
}

/**
 * Only index 1 is converted. The product value * 180 is formed in float, then divided in double by
 * 3.1416, so 3.1416 becomes 180. getUnitString labels this array's SI value with a degree sign.
 */
public float getAngleSi(float value, int unit) {
    if (unit == 1) {
        return ((float) (((double) (value * 180.0f)) / 3.1416d));
    }
    return value;
}

/**
 * The division by 180 happens in float and the multiply by 3.1416 in double, so 180 gives 1 and
 * then 3.1416.
 */
public float convertAngleSi(float value, int unit) {
    if (unit == 1) {
        return ((float) (((double) (value / 180.0f)) * 3.1416d));
    }
    return value;
}

/**
 * Both indices multiply in double: 50 at index 1 gives 0.005, and 50 at index 2 gives 5E-5.
 */
public float getAreaSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1.0E-4d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-6d;
    }
    return (float) (input * factor);
}

/**
 * Divides by the same factors that getAreaSi multiplies by, so 0.005 at index 1 gives back 50. At
 * index 2, values above about 3.4E32 overflow the float cast.
 */
public float convertAreaSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1.0E-4d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-6d;
    }
    return (float) (input / factor);
}

/**
 * Indices 1 and 2 multiply in double by 1000 and 1E6. The else branch covers index 3, which
 * divides by 60 in float so 120 becomes 2, and also every other index, which is returned as is.
 */
public float getFreqSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1000.0d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 1000000.0d;
    } else {
        if (unit == 3) {
            value /= 60.0f;
        }
        return value;
    }
    return (float) (input * factor);
}

/**
 * Reverses getFreqSi: indices 1 and 2 divide by 1000 and 1E6 at the end, and index 3 multiplies by
 * 60 inside the else branch, so 2 becomes 120.
 */
public float convertFreqSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1000.0d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 1000000.0d;
    } else {
        if (unit == 3) {
            value *= 60.0f;
        }
        return value;
    }
    return (float) (input / factor);
}

/**
 * Index 1 scales by 0.001, index 2 by 1E-6 and index 3 by 1E-4, all in double; 2500 at index 3
 * gives 0.25.
 */
public float getMagFieldSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 0.001d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 1.0E-6d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-4d;
    }
    return (float) (input * factor);
}

/**
 * Index 3 multiplies by 10000 and returns early, which matches dividing by 1E-4, so 0.25 gives
 * back 2500. Indices 1 and 2 divide by their factors at the end.
 */
public float convertMagFieldSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 0.001d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 1.0E-6d;
    } else if (unit == 3) {
        return (float) (((double) value) * 10000.0d);
    } else {
        return value;
    }
    return (float) (input / factor);
}

/**
 * Indices 1 and 2 multiply in double by 0.001 and 1E-6, so 250 at index 1 gives 0.25. Every other
 * index passes through.
 */
public float getCurrentSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 0.001d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-6d;
    }
    return (float) (input * factor);
}

/**
 * Divides by the factors that getCurrentSi multiplies by, so 0.25 at index 1 gives 250 and 2.5E-4
 * at index 2 also gives 250.
 */
public float convertCurrentSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 0.001d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-6d;
    }
    return (float) (input / factor);
}

/**
 * Index 1 multiplies by 9.8, index 2 by 4.448 and index 3 by 1E-5, so 10 at index 1 gives 98.
 */
public float getForceSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 9.8d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 4.448d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-5d;
    }
    return (float) (input * factor);
}

/**
 * Index 3 multiplies by 100000, the reciprocal of 1E-5, and returns early. Indices 1 and 2 divide
 * at the end, so 98 at index 1 gives back 10.
 */
public float convertForceSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 9.8d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 4.448d;
    } else if (unit == 3) {
        return (float) (((double) value) * 100000.0d);
    } else {
        return value;
    }
    return (float) (input / factor);
}

/**
 * Index 1 divides by 1E6 in float. Index 2 multiplies by 1E-9 in double and casts once, so 3 gives
 * 3E-9.
 */
public float getResistivitySi(float value, int unit) {
    if (unit == 1) {
        return value / 1000000.0f;
    }
    if (unit != 2) {
        return value;
    }
    return (float) (((double) value) * 1.0E-9d);
}

/**
 * Reverses each branch of getResistivitySi: 3E-6 at index 1 and 3E-9 at index 2 both give 3.
 */
public float convertResistivitySi(float value, int unit) {
    if (unit == 1) {
        return value * 1000000.0f;
    }
    if (unit != 2) {
        return value;
    }
    return (float) (((double) value) / 1.0E-9d);
}

/**
 * Index 2 is handled last: every index other than 1 and 2 enters the block and returns from inside
 * it. So the final division by 1E6 runs only for index 2, and 4 there gives 4E-6. Indices 3 and 4
 * divide in double by 1E9 and 1E12.
 */
public float getChargeSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value / 1000.0f;
    }
    if (unit != 2) {
        if (unit == 3) {
            input = (double) value;
            factor = 1.0E9d;
        } else if (unit == 4) {
            input = (double) value;
            factor = 1.0E12d;
        } else if (unit != 5) {
            return value;
        } else {
            input = (double) value;
            // Index 5 divides by 1 / 1.6E-19, so 1 e gives 1.6E-19 C.
            factor = 1 / 1.6E-19d;
        }
        return (float) (input / factor);
    }
    return value / 1000000.0f;
}

/**
 * Uses the same layout as getChargeSi, so the trailing multiply by 1E6 runs only for index 2.
 * Indices 3 and 4 divide by 1E-9 and 1E-12, which scales the value up, so 4E-9 at index 3 gives 4.
 */
public float convertChargeSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value * 1000.0f;
    }
    if (unit != 2) {
        if (unit == 3) {
            input = (double) value;
            factor = 1.0E-9d;
        } else if (unit == 4) {
            input = (double) value;
            factor = 1.0E-12d;
        } else if (unit != 5) {
            return value;
        } else {
            // Dividing by 1.6E-19 undoes the index-5 branch of getChargeSi, so 1.6E-19 gives 1.
            // Values above about 5.4E19 overflow the float cast.
            return (float) (((double) value) / 1.6E-19d);
        }
        return (float) (input / factor);
    }
    return value * 1000000.0f;
}

/**
 * Index 1 divides by 60 in float. Index 2 multiplies by 0.10472, which equals 6.2832 / 60, and
 * index 3 multiplies by 6.2832. So 60 at index 2 and 1 at index 3 both give about 6.2832.
 */
public float getAngFreqSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value / 60.0f;
    }
    if (unit == 2) {
        input = (double) value;
        factor = 0.10472d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 6.2832d;
    }
    return (float) (input * factor);
}

/**
 * Index 1 multiplies by 60. Indices 2 and 3 divide by the factors used in getAngFreqSi, so 6.2832
 * at index 3 gives 1 and at index 2 gives about 60.
 */
public float convertAngFreqSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value * 60.0f;
    }
    if (unit == 2) {
        input = (double) value;
        factor = 0.10472d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 6.2832d;
    }
    return (float) (input / factor);
}

/**
 * Index 1 divides by 1000, and index 2, handled by the last line, divides by 1E6, both in float.
 * Indices 3 to 9 multiply in double. Index 7 with a value above about 1.7E8 goes past
 * Float.MAX_VALUE and casts to Infinity. Tiny factors such as index 9's can round small products
 * below about 1.4E-45 to zero.
 */
public float getMassSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value / 1000.0f;
    }
    if (unit != 2) {
        if (unit == 3) {
            input = (double) value;
            factor = 1.66054E-27d;
        } else if (unit == 4) {
            input = (double) value;
            factor = 0.454d;
        } else if (unit == 5) {
            input = (double) value;
            factor = 5.972E24d;
        } else if (unit == 6) {
            input = (double) value;
            factor = 7.3477E22d;
        } else if (unit == 7) {
            input = (double) value;
            factor = 1.989E30d;
        } else if (unit == 8) {
            input = (double) value;
            factor = 1.672572E-27d;
        } else if (unit != 9) {
            return value;
        } else {
            input = (double) value;
            factor = 9.11E-31d;
        }
        return (float) (input * factor);
    }
    return value / 1000000.0f;
}

/**
 * Follows the layout of getMassSi. Indices 3 and 4 divide and return early, indices 5 to 9
 * multiply by the reciprocal of their factor, and index 2 multiplies by 1E6 after the block. For
 * example, 5.972E24 at index 5 gives about 1.
 */
public float convertMassSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value * 1000.0f;
    }
    if (unit != 2) {
        if (unit == 3) {
            return (float) (((double) value) / 1.66054E-27d);
        } else if (unit == 4) {
            return (float) (((double) value) / 0.454d);
        } else if (unit == 5) {
            input = (double) value;
            factor = 1 / 5.972E24d;
        } else if (unit == 6) {
            input = (double) value;
            factor = 1 / 7.3477E22d;
        } else if (unit == 7) {
            input = (double) value;
            factor = 1 / 1.989E30d;
        } else if (unit == 8) {
            input = (double) value;
            factor = 1 / 1.672572E-27d;
        } else if (unit != 9) {
            return value;
        } else {
            input = (double) value;
            factor = 1 / 9.11E-31d;
        }
        return (float) (input * factor);
    }
    return value * 1000000.0f;
}

/**
 * Indices 1 to 3 multiply in double by 1E-7, 1.6E-19 and 3600000, so 2 at index 3 gives 7200000.
 */
public float getEnergySi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1.0E-7d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 1.6E-19d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 3600000.0d;
    }
    return (float) (input * factor);
}

/**
 * Stores reciprocals so that every branch multiplies. 1E7 at index 1 undoes the 1E-7 in
 * getEnergySi, and 7200000 at index 3 gives back 2.
 */
public float convertEnergySi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1.0E7d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 1 / 1.6E-19d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1 / 3600000.0d;
    }
    return (float) (input * factor);
}

/**
 * This array's SI label is degrees Celsius. Index 1 subtracts 273 in float, so 373 gives 100.
 * Index 2 subtracts 32 in float, then divides by 1.8 in double, so 212 gives 180 and then 100.
 */
public float getTempSi(float value, int unit) {
    if (unit == 1) {
        value -= 273.0f;
    } else if (unit == 2) {
        value = (float) (((double) (value - 32.0f)) / 1.8d);
    }
    return value;
}

/**
 * Applies the steps of getTempSi in reverse order. Index 1 adds 273, and index 2 multiplies by 1.8
 * and then adds 32, so 100 becomes 373 or 212.
 */
public float convertTemp(float value, int unit) {
    if (unit == 1) {
        value += 273.0f;
    } else if (unit == 2) {
        value = (float) ((((double) value) * 1.8d) + 32.0d);
    }
    return value;
}

/**
 * Index 1 multiplies by 0.001 and index 2 by 1E-6, so 5 at index 1 gives 0.005. Other indices pass
 * through.
 */
public float getIndSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 0.001d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-6d;
    }
    return (float) (input * factor);
}

/**
 * Index 2 multiplies by 1E6 and returns early, matching a division by 1E-6. Index 1 divides by
 * 0.001 at the end, so 0.005 gives 5.
 */
public float convertInd(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 0.001d;
    } else if (unit == 2) {
        return (float) (((double) value) * 1000000.0d);
    } else {
        return value;
    }
    return (float) (input / factor);
}

/**
 * Index 1 multiplies by 101325 in float, so 2 gives 202650. Indices 2 and 3 multiply in double by
 * 133.32 and 1333.2, which are a factor of ten apart.
 */
public float getPressureSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value * 101325.0f;
    }
    if (unit == 2) {
        input = (double) value;
        factor = 133.32d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1333.2d;
    }
    return (float) (input * factor);
}

/**
 * Divides by the factors used in getPressureSi. Index 1 divides in float and the others in double,
 * so 202650 at index 1 gives 2.
 */
public float convertPressure(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return value / 101325.0f;
    }
    if (unit == 2) {
        input = (double) value;
        factor = 133.32d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1333.2d;
    }
    return (float) (input / factor);
}

/**
 * Converts in the opposite direction to getAngleSi, because this array is labelled rad. At index
 * 1, 180 is first divided in float to give 1, then multiplied by 3.1416.
 */
public float getAngRadSi(float value, int unit) {
    if (unit == 1) {
        return (float) (((double) (value / 180.0f)) * 3.1416d);
    }
    return value;
}

/**
 * Reverses getAngRadSi: 3.1416 * 180 is formed in float, then divided by 3.1416 in double, which
 * gives 180.
 */
public float convertAngRad(float value, int unit) {
    if (unit == 1) {
        return (float) (((double) (value * 180.0f)) / 3.1416d);
    }
    return value;
}

/**
 * Uses the same factors as getLatHeatSi: 1000 for index 1 and 4186.8 for index 2. For example, 2
 * at index 2 gives 8373.6.
 */
public float getSpecHeatSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1000.0d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 4186.8d;
    }
    return (float) (input * factor);
}

/**
 * Divides by those same factors, so 8373.6 at index 2 gives back 2.
 */
public float convertSpecHeat(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1000.0d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 4186.8d;
    }
    return (float) (input / factor);
}

/**
 * Index 1 multiplies by 1000 and index 2 by 4186.8 in double, so 3 at index 1 gives 3000.
 */
public float getLatHeatSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1000.0d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 4186.8d;
    }
    return (float) (input * factor);
}

/**
 * Reverses getLatHeatSi, so 3000 at index 1 gives 3.
 */
public float convertLatHeat(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 1000.0d;
    } else if (unit != 2) {
        return value;
    } else {
        input = (double) value;
        factor = 4186.8d;
    }
    return (float) (input / factor);
}

/**
 * Indices 1 to 3 multiply by 0.001, 1E-6 and 1E-9, so 500 at index 2 gives 5E-4.
 */
public float getVolumeSi(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        input = (double) value;
        factor = 0.001d;
    } else if (unit == 2) {
        input = (double) value;
        factor = 1.0E-6d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E-9d;
    }
    return (float) (input * factor);
}

/**
 * Index 1 divides by 0.001 and returns early. Indices 2 and 3 multiply by 1E6 and 1E9, the
 * reciprocals of the factors in getVolumeSi, so 5E-4 at index 2 gives 500.
 */
public float convertVolume(float value, int unit) {
    double input;
    double factor;
    if (unit == 1) {
        return (float) (((double) value) / 0.001d);
    } else if (unit == 2) {
        input = (double) value;
        factor = 1000000.0d;
    } else if (unit != 3) {
        return value;
    } else {
        input = (double) value;
        factor = 1.0E9d;
    }
    return (float) (input * factor);
}

/**
 * Only index 1 converts, multiplying by 1000 in double, so 1 becomes 1000. convertDensity divides
 * it back.
 */
public float getDensitySi(float value, int unit) {
    if (unit == 1) {
        return (float) (((double) value) * 1000.0d);
    }
    return value;
}

public float convertDensity(float value, int unit) {
    if (unit == 1) {
        return (float) (((double) value) / 1000.0d);
    }
    return value;
}

/**
 * Index 1 multiplies by 8.314, so 2 gives 16.628. convertMolarHCap divides by the same constant.
 */
public float getMolarHCapSi(float value, int unit) {
    if (unit == 1) {
        return (float) (((double) value) * 8.314d);
    }
    return value;
}

public float convertMolarHCap(float value, int unit) {
    if (unit == 1) {
        return (float) (((double) value) / 8.314d);
    }
    return value;
}

/**
 * Unlike getMolarHCapSi, index 1 here divides by 8.314 and convertGasConst multiplies. So 8.314 at
 * index 1 gives 1, and 1 converts back to 8.314.
 */
public float getGasConstSi(float value, int unit) {
    if (unit == 1) {
        return (float) (((double) value) / 8.314d);
    }
    return value;
}

public float convertGasConst(float value, int unit) {
    if (unit == 1) {
        return (float) (((double) value) * 8.314d);
    }
    return value;
}

/**
 * Index 1 adds 273, so 100 becomes 373. Index 2 computes (value - 32) / 1.8 and then adds 273, so
 * 212 gives 100 and then 373. The ternary returns every other index unchanged.
 */
public float gettempKSi(float value, int unit) {
    if (unit != 1) {
        return unit != 2 ? value : ((float) (((double) (value - 32.0f)) / 1.8d)) + 273.0f;
    }
    return value + 273.0f;
}

/**
 * Index 1 subtracts 273. Index 2 subtracts 273 in float, then multiplies by 1.8 and adds 32 in
 * double, so 373 gives 100 and then 212.
 */
public float convertTempK(float value, int unit) {
    if (unit == 1) {
        return value - 273.0f;
    }
    return unit == 2 ? (float) ((((double) (value - 273.0f)) * 1.8d) + 32.0d) : value;
}

/**
 * Only index 2 scales, dividing by 1.8 with no 32 offset, unlike getTempSi; 18 gives 10. Index 1
 * passes through unchanged, just like index 0.
 */
public float gettempDiffSi(float value, int unit) {
    if (unit == 2) {
        return (float) (((double) value) / 1.8d);
    }
    return value;
}

/**
 * Index 2 multiplies by 1.8, so 10 becomes 18; every other index passes through.
 */
public float convertTempDiff(float value, int unit) {
    if (unit == 2) {
        return (float) (((double) value) * 1.8d);
    }
    return value;
}

/**
 * Index 1 divides by 100 and index 2 by 1000. getPerUnitLSi multiplies by the same factors, so 5
 * at index 1 becomes 500 there, and 500 here becomes 5.
 */
public float convertPerUnitLSi(float value, int unit) {
    if (unit == 1) {
        return value / 100.0f;
    }
    return unit != 2 ? value : value / 1000.0f;
}

/**
 * Index 1 multiplies by 1000, index 2 divides by 1000 and index 3 divides by 746, all in float, so
 * 746 at index 3 gives 1.
 */
public float convertPowerSi(float value, int unit) {
    if (unit == 1) {
        return value * 1000.0f;
    }
    if (unit == 2) {
        return value / 1000.0f;
    }
    return unit == 3 ? value / 746.0f : value;
}

/**
 * Index 1 multiplies by 1000, and indices 2 and 3 divide by 1000 and 1E6, so 2E6 at index 3 gives
 * 2.
 */
public float convertResistanceSi(float value, int unit) {
    if (unit == 1) {
        return value * 1000.0f;
    }
    if (unit == 2) {
        return value / 1000.0f;
    }
    return unit == 3 ? value / 1000000.0f : value;
}

/**
 * The divisors 60, 3600, 86400 and 3.1536E7 match the products built in getTimeSi: 3600 * 24 =
 * 86400 and 86400 * 365 = 31536000.
 */
public float convertTime(float value, int unit) {
    if (unit == 1) {
        return value / 60.0f;
    }
    if (unit == 2) {
        return value / 3600.0f;
    }
    if (unit == 3) {
        return value / 86400.0f;
    }
    return unit != 4 ? value : value / 3.1536E7f;
}

/**
 * Index 1 divides by 1000 and index 2 multiplies by 1000, the reverse of getVoltageSi.
 */
public float convertVoltageSi(float value, int unit) {
    if (unit == 1) {
        return value / 1000.0f;
    }
    return unit == 2 ? value * 1000.0f : value;
}

/**
 * Index 1 multiplies by 100 and index 2 by 1000, so 5 at index 2 gives 5000.
 */
public float getPerUnitLSi(float value, int unit) {
    if (unit == 1) {
        return value * 100.0f;
    }
    return unit != 2 ? value : value * 1000.0f;
}

/**
 * Index 1 divides by 1000, index 2 multiplies by 1000 and index 3 multiplies by 746, so 2 at index
 * 3 gives 1492.
 */
public float getPowerSi(float value, int unit) {
    if (unit == 1) {
        return value / 1000.0f;
    }
    if (unit == 2) {
        return value * 1000.0f;
    }
    return unit == 3 ? value * 746.0f : value;
}

/**
 * Index 1 divides by 1000, index 2 multiplies by 1000 and index 3 multiplies by 1E6, so 4 at index
 * 2 gives 4000.
 */
public float getResistanceSi(float value, int unit) {
    if (unit == 1) {
        return value / 1000.0f;
    }
    if (unit == 2) {
        return value * 1000.0f;
    }
    return unit == 3 ? value * 1000000.0f : value;
}

/**
 * Index 3 multiplies by 3600 and then by 24 in float, so 2 gives 7200 and then 172800. Index 4
 * also multiplies by 365, giving 31536000 for 1. At index 4, values above about 1.08E31 overflow
 * to Infinity.
 */
public float getTimeSi(float value, int unit) {
    if (unit == 1) {
        return value * 60.0f;
    }
    if (unit == 2) {
        return value * 3600.0f;
    }
    if (unit == 3) {
        return (value * 3600.0f) * 24.0f;
    }
    return unit != 4 ? value : ((value * 3600.0f) * 24.0f) * 365.0f;
}

/**
 * Index 1 multiplies by 1000 and index 2 divides by 1000, so 3 at index 1 gives 3000 and 3000 at
 * index 2 gives 3.
 */
public float getVoltageSi(float value, int unit) {
    if (unit == 1) {
        return value * 1000.0f;
    }
    return unit == 2 ? value / 1000.0f : value;
}

}
