/*
 * Returns one value chosen by an integer type code. For each code, get fetches a values object
 * from a holder's supplier and calls that code's method on it. Several codes share a values
 * object: 8, 11, 12, 14, 17 to 21 and 25 all read from the Case8 object, 4 and 5 share the Case4
 * object, and 15 and 16 share the Case15 object. Any code without its own case falls through to
 * the default object; this includes 2, which the no-argument constructor sets. Because type is a
 * public mutable field, get uses whatever value it holds at call time.
 */
package app.monitor;

import java.util.List;

import m6.Case10Values;
import m6.Case10ValuesHolder;
import m6.Case13Values;
import m6.Case13ValuesHolder;
import m6.Case15Values;
import m6.Case15ValuesHolder;
import m6.Case22Values;
import m6.Case22ValuesHolder;
import m6.Case23Values;
import m6.Case23ValuesHolder;
import m6.Case24Values;
import m6.Case24ValuesHolder;
import m6.Case4Values;
import m6.Case4ValuesHolder;
import m6.Case6Values;
import m6.Case6ValuesHolder;
import m6.Case7Values;
import m6.Case7ValuesHolder;
import m6.Case8Values;
import m6.Case8ValuesHolder;
import m6.Case9Values;
import m6.Case9ValuesHolder;
import m6.DefaultCaseValues;
import m6.DefaultCaseValuesHolder;

import q6.ValueDefinitions;
import q6.ValueSource;

public class ValueProvider implements ValueSupplier, ValueSource {
    /**
     * Selects the case in get; values from 4 to 25 have their own cases and every other value
     * takes the default branch.
     */
    public int type;

    public ValueProvider() {
        // The default code 2 has no case, so a provider built this way always returns the default
        // values object's result.
        this(2);
    }

    @Override
    public final Object get() {
        // each case reads the definitions list only to make sure its class is initialised
        switch (this.type) {
            case 4: {
                List definitions = ValueDefinitions.all;
                return ((Case4Values) Case4ValuesHolder.supplier.get()).valueForCase4();
            }
            case 5: {
                List definitions = ValueDefinitions.all;
                // Code 5 reads from the same Case4 object as code 4 but calls a different method.
                return ((Case4Values) Case4ValuesHolder.supplier.get()).valueForCase5();
            }
            case 6: {
                List definitions = ValueDefinitions.all;
                return ((Case6Values) Case6ValuesHolder.supplier.get()).valueForCase6();
            }
            case 7: {
                List definitions = ValueDefinitions.all;
                return ((Case7Values) Case7ValuesHolder.supplier.get()).valueForCase7();
            }
            case 8: {
                List definitions = ValueDefinitions.all;
                // The result is cast to int, so get boxes it as an Integer; codes 8, 16, 17, 18
                // and 21 do this, and the other codes return the method's result unconverted.
                return (int) ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase8();
            }
            case 9: {
                List definitions = ValueDefinitions.all;
                return ((Case9Values) Case9ValuesHolder.supplier.get()).valueForCase9();
            }
            case 10: {
                List definitions = ValueDefinitions.all;
                return ((Case10Values) Case10ValuesHolder.supplier.get()).valueForCase10();
            }
            case 11: {
                List definitions = ValueDefinitions.all;
                // Codes 11, 12, 14, 19, 20 and 25 also go through the Case8 supplier, so changing
                // that holder affects all of them.
                return ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase11();
            }
            case 12: {
                List definitions = ValueDefinitions.all;
                return ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase12();
            }
            case 13: {
                List definitions = ValueDefinitions.all;
                return ((Case13Values) Case13ValuesHolder.supplier.get()).valueForCase13();
            }
            case 14: {
                List definitions = ValueDefinitions.all;
                return ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase14();
            }
            case 15: {
                List definitions = ValueDefinitions.all;
                return ((Case15Values) Case15ValuesHolder.supplier.get()).valueForCase15();
            }
            case 16: {
                List definitions = ValueDefinitions.all;
                return (int) ((Case15Values) Case15ValuesHolder.supplier.get()).valueForCase16();
            }
            case 17: {
                List definitions = ValueDefinitions.all;
                return (int) ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase17();
            }
            case 18: {
                List definitions = ValueDefinitions.all;
                return (int) ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase18();
            }
            case 19: {
                List definitions = ValueDefinitions.all;
                return ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase19();
            }
            case 20: {
                List definitions = ValueDefinitions.all;
                return ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase20();
            }
            case 21: {
                List definitions = ValueDefinitions.all;
                return (int) ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase21();
            }
            case 22: {
                List definitions = ValueDefinitions.all;
                return ((Case22Values) Case22ValuesHolder.supplier.get()).valueForCase22();
            }
            case 23: {
                List definitions = ValueDefinitions.all;
                return ((Case23Values) Case23ValuesHolder.supplier.get()).valueForCase23();
            }
            case 24: {
                List definitions = ValueDefinitions.all;
                return ((Case24Values) Case24ValuesHolder.supplier.get()).valueForCase24();
            }
            case 25: {
                List definitions = ValueDefinitions.all;
                return ((Case8Values) Case8ValuesHolder.supplier.get()).valueForCase25();
            }
            // Reached for 2 and for any code below 4 or above 25, including negative values.
            default: {
                List definitions = ValueDefinitions.all;
                return ((DefaultCaseValues) DefaultCaseValuesHolder.supplier.get()).defaultCaseValue();
            }
        }
    }

    /**
     * Any int is accepted; no range check is made, and unknown codes end in the default branch.
     */
    public ValueProvider(int i) {
        this.type = i;
    }
}
