package belletro.com.physicsnumericalsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The unit factors of UnitConversion, checked the way QActivity uses them (getSi on a typed
 * value, convertSi on a shown result).
 */
public class UnitConversionTest {

    private final UnitConversion uc = new UnitConversion();

    private static void assertRel(String what, double expected, float actual) {
        assertEquals(what, expected, actual, Math.abs(expected) * 1e-4);
    }

    private void assertRoundTrip(int array, int... units) {
        for (int unit : units) {
            assertRel("round trip of unit " + unit, 2.0, uc.convertSi(uc.getSi(2f, unit, array), unit, array));
        }
    }

    @Test
    public void unitFactorsInvertAndMatchTheNamedUnits() {
        int acc = R.array.units_array_acceleration, mass = R.array.units_array_mass;
        int energy = R.array.units_array_energy, charge = R.array.units_array_charge;

        // km/h^2, mi/h^2; Earth, Moon, Sun, proton and electron masses; eV, kWh.
        assertRoundTrip(acc, 2, 3);
        assertRoundTrip(mass, 5, 6, 7, 8, 9);
        assertRoundTrip(energy, 2, 3);

        assertRel("1 m/s^2 in km/h^2", 12960, uc.convertSi(1f, 2, acc));
        assertRel("5.972E24 kg in Earth masses", 1, uc.convertSi(5.972E24f, 5, mass));
        assertRel("3.2E-19 J in eV", 2, uc.convertSi(3.2E-19f, 2, energy));
        assertRel("3.6E6 J in kWh", 1, uc.convertSi(3.6E6f, 3, energy));
        // get and convert were wrong by the same factor, so only absolute values show the charge fault.
        assertRel("1 e in C", 1.6E-19, uc.getSi(1f, 5, charge));
        assertRel("1.6E-19 C in e", 1, uc.convertSi(1.6E-19f, 5, charge));

        assertTrue(uc.getUnitString(R.array.units_array_energy_density).contains("J/m^3"));
    }

    /**
     * A temperature takes an offset, a temperature change does not (the rule Q42 and Q148 rest on),
     * and °F subtracts 32 before it scales. Within 0.2 degrees, so 273 or 273.15 both pass.
     */
    @Test
    public void temperaturesTakeOffsetsButTemperatureChangesDoNot() {
        int celsius = R.array.units_array_temperature, kelvin = R.array.units_array_tempKelvin;
        int diff = R.array.units_array_tempDiff;

        assertEquals("300 K in °C", 27, uc.getSi(300f, 1, celsius), 0.2);
        assertEquals("212 °F in °C", 100, uc.getSi(212f, 2, celsius), 0.2);
        assertEquals("100 °C in °F", 212, uc.convertSi(100f, 2, celsius), 0.2);
        assertEquals("27 °C in K", 300, uc.getSi(27f, 1, kelvin), 0.2);
        assertEquals("212 °F in K", 373, uc.getSi(212f, 2, kelvin), 0.2);
        assertEquals("373 K in °F", 212, uc.convertSi(373f, 2, kelvin), 0.2);
        assertEquals("a change of 10 K in °C", 10, uc.getSi(10f, 1, diff), 0.2);
        assertEquals("a change of 18 °F in °C", 10, uc.getSi(18f, 2, diff), 0.2);
        assertEquals("a change of 10 °C in °F", 18, uc.convertSi(10f, 2, diff), 0.2);
    }
}
