/*
 * Drives the launcher activity under Robolectric by finding buttons by their visible label,
 * clicking them in order and reading the display field pant. JUnit builds a new test instance for
 * each test, so each test gets a fresh activity from the field initializer. Within a test,
 * operands carry over from one press call to the next, so tests that check several cases press C
 * to reset between them. The expected strings pin the display format: results print as Java double
 * strings such as "9.0", and division by zero prints "Error".
 */
package com.example.calculadora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = launch();

    /** Starts the activity that the manifest names as launcher, as Android does. */
    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so the next assertion
        // fails if some other activity is marked as launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume so the views are attached and isShown can be true.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Presses the layout's buttons with these space-separated labels, in order, and reads the display. */
    private String press(String labels) {
        // Labels are split on single spaces, so a label can never contain a space.
        for (String label : labels.split(" ")) {
            // find gives null for an unknown label, which throws instead of failing the assertion;
            // performClick returns true only when a click listener is set, so this also checks the
            // button is wired.
            assertTrue(label, find(activity.getWindow().getDecorView(), label).performClick());
        }
        return activity.pant.getText().toString();
    }

    /**
     * Depth-first over the view tree; the first button in child order whose text equals the label
     * exactly wins.
     */
    private static Button find(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startsFromTheLauncherWithDisplayToolsAndBanner() {
        assertTrue(activity.findViewById(R.id.caja).isShown());
        assertTrue(activity.findViewById(R.id.btTools).isShown());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void toolsOpensMainActivity2() {
        press("Tools");
        // Returns the intent that the Tools click passed to startActivity.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(MainActivity2.class, next).setup().get().getWindow() != null);
    }

    @Test
    public void keysTypeDigitsPointAndPi() {
        assertEquals("7894561230.", press("7 8 9 4 5 6 1 2 3 0 ."));
        assertEquals(String.valueOf(Math.PI * 2), press("C \u03C0 * 2 ="));
    }

    @Test
    public void twoOperandSums() {
        assertEquals("9.0", press("7 + 2 ="));
        assertEquals("5.0", press("C 7 - 2 ="));
        assertEquals("14.0", press("C 7 * 2 ="));
        assertEquals("3.5", press("C 7 / 2 ="));
        assertEquals("8.0", press("C 2 ^ 3 ="));
        assertEquals("10.0", press("C 5 0 % 2 0 ="));
    }

    @Test
    public void oneOperandFunctionsInDegrees() {
        // The square root key shows its pending expression; only = evaluates it.
        assertEquals("\u221A(9.0)", press("9 \u221A"));
        assertEquals("3.0", press("="));
        // Angles are in degrees, and the tolerance absorbs floating-point error, since sin 30° is
        // not exactly 0.5 as a double.
        assertEquals(0.5, Double.parseDouble(press("C 3 0 sin =")), 1e-9);
        assertEquals(0.5, Double.parseDouble(press("C 6 0 cos =")), 1e-9);
        assertEquals(1.0, Double.parseDouble(press("C 4 5 tan =")), 1e-9);
        assertEquals("120.0", press("C 5 ! ="));
    }

    @Test
    public void clearEmptiesDisplayAndZeroesOperands() {
        assertEquals("", press("5 + 3 C"));
        // = after C gives 0.0, so C resets the stored operands as well as the display.
        assertEquals("0.0", press("="));
    }

    @Test
    public void backspaceRemovesLastCharacterAndLeavesEmptyDisplay() {
        assertEquals("12", press("1 2 3 DEL"));
        // DEL on an already empty display leaves it empty without error.
        assertEquals("", press("DEL DEL DEL"));
    }

    @Test
    public void divisionByZeroShowsError() {
        assertEquals("Error", press("8 / 0 ="));
    }

    @Test
    public void resultAndEarlierOperandCarryOn() {
        // 2 + 3 = gives 5, and * then uses that result as its first operand, so 5 * 4 gives 20.
        assertEquals("20.0", press("2 + 3 = * 4 ="));
        // The second + keeps 6 as the first operand, so 6 + 1 gives 7.
        assertEquals("7.0", press("C 6 + + 1 ="));
    }

    @Test
    public void factorialOfFractionAndBelowOne() {
        // A fractional factorial multiplies down in steps of one while the factor stays above 1:
        // 3.5 × 2.5 × 1.5 = 13.125, and 0.5 has no such factor, leaving 1.0.
        assertEquals("13.125", press("3 . 5 ! ="));
        assertEquals("1.0", press("C 0 . 5 ! ="));
    }
}
