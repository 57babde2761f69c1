/*
 * Packs several unrelated roles into one class, with mode fixed by the constructor and first and
 * second cast to different types in each mode. In mode 2, first is an rb.a_2 value and second is
 * an int array of coefficients, highest degree first. add, scale, evaluateAt, coefficient, degree,
 * isZero and toString work on that pair. In mode 4, second is a cc.d_2 array indexed through
 * toIndex; in mode 1, first and second are a file channel and a lock, released by release2.
 * Calling a method meant for another mode fails with a ClassCastException.
 */
package app.model3;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Formatter;

// One class serving several roles, selected by mode: 2 = polynomial over a field,
// 4 = column of cells, 1 = cross-process file lock, 0 = string pair, 3 = scratch buffers.
public class GfPolynomial {
    /**
     * Fixed at construction; every method trusts it, or the constructor used, to tell which types
     * first and second hold.
     */
    public final int mode;
    public Object first;
    public Object second;

    /**
     * In mode 3 first is a four-int array and second a StringBuilder; toString falls back to the
     * default form for this mode.
     */
    public GfPolynomial() {
        this.mode = 3;
        this.first = new int[4];
        this.second = new StringBuilder();
    }

    /**
     * For 0 this returns the c field of rb.a_2, and for 1 it returns this instance itself. Any
     * other value maps every coefficient through b(coefficient, i) into a new polynomial, whose
     * constructor strips leading zeros again.
     */
    public GfPolynomial scale(int i) {
        if (i == 0) {
            return ((rb.a_2) this.first).c;
        }
        if (i == 1) {
            return this;
        }
        int[] iArr = (int[]) this.second;
        int length = iArr.length;
        int[] iArr2 = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            iArr2[i2] = ((rb.a_2) this.first).b(iArr[i2], i);
        }
        return new GfPolynomial((rb.a_2) this.first, iArr2);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 2:
                // degree() * 8 only sets the starting capacity; the builder grows as needed.
                StringBuilder sb2 = new StringBuilder(degree() * 8);
                // Walks from the highest degree down to 0 so terms print in descending order, and
                // zero coefficients print nothing.
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficient = coefficient(degree);
                    if (coefficient != 0) {
                        // A negative coefficient prints " - " and then its magnitude; a positive
                        // one gets " + " only once some text has already been written.
                        if (coefficient < 0) {
                            sb2.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb2.length() > 0) {
                            sb2.append(" + ");
                        }
                        // A coefficient of 1 is left out except in the constant term. Other values
                        // are looked up in the b table of rb.a_2 and print as '1', 'a' or "a^n";
                        // an entry of 3 prints "a^3".
                        if (degree == 0 || coefficient != 1) {
                            rb.a_2 gfField = (rb.a_2) this.first;
                            gfField.getClass();
                            if (coefficient == 0) {
                                throw new IllegalArgumentException();
                            }
                            int i = gfField.b[coefficient];
                            if (i == 0) {
                                sb2.append('1');
                            } else if (i != 1) {
                                sb2.append("a^");
                                sb2.append(i);
                            } else {
                                sb2.append('a');
                            }
                        }
                        // The constant term gets no x, degree 1 prints "x", and higher degrees
                        // print "x^d".
                        if (degree != 0) {
                            if (degree == 1) {
                                sb2.append('x');
                            } else {
                                sb2.append("x^");
                                sb2.append(degree);
                            }
                        }
                    }
                }
                return sb2.toString();
            case 4:
                // Mode 4 prints one line per slot with its index; null slots print blank columns,
                // and filled ones print the e and d fields of the cc.d_2 cell.
                Formatter formatter = new Formatter();
                int i2 = 0;
                for (Object obj : (Object[]) this.second) {
                    int i3 = i2 + 1;
                    if (obj == null) {
                        formatter.format("%3d:    |   %n", new Object[]{Integer.valueOf(i2)});
                        i2 = i3;
                    } else {
                        formatter.format("%3d: %3d|%3d%n", new Object[]{Integer.valueOf(i2), ((cc.d_2) obj).e, ((cc.d_2) obj).d});
                        i2 = i3;
                    }
                }
                String formatter2 = formatter.toString();
                // The Formatter's text is read out before the Formatter is closed.
                formatter.close();
                return formatter2;
            default:
                return super.toString();
        }
    }

    public GfPolynomial(cc.c_2 gfRange) {
        this.mode = 4;
        this.first = new cc.c_2(gfRange);
        // One slot for every value from h to i inclusive; h = 2 and i = 6 give 5 slots.
        this.second = new cc.d_2[gfRange.i - gfRange.h + 1];
    }

    public GfPolynomial(String str, String str2) {
        this.mode = 0;
        this.first = str;
        this.second = str2;
    }

    public GfPolynomial(FileChannel fileChannel, FileLock fileLock) {
        this.mode = 1;
        this.first = fileChannel;
        this.second = fileLock;
    }

    /**
     * Creates or opens the lock file in the app's files directory, and lock() blocks until this
     * process holds the lock exclusively. The returned mode-1 instance must later be freed with
     * release2. On an IOException, an Error or an OverlappingFileLockException (the lock is
     * already held inside this JVM), it logs, frees whatever was opened and returns null, so
     * callers must handle null.
     */
    public static GfPolynomial acquireCrossProcessLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new GfPolynomial(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    /**
     * Both operands must share an equal rb.a_2 value or an IllegalArgumentException is thrown. A
     * zero operand returns the other instance itself. The arrays are swapped so that iArr is the
     * longer one; its extra high-order coefficients are copied and the overlapping low-order ones
     * are XORed. [1,2,3] + [5,6] gives [1, 2^5, 3^6] = [1,7,5].
     */
    public final GfPolynomial add(GfPolynomial gfPolynomial) {
        if (((rb.a_2) this.first).equals((rb.a_2) gfPolynomial.first)) {
            if (isZero()) {
                return gfPolynomial;
            }
            if (gfPolynomial.isZero()) {
                return this;
            }
            int[] iArr = (int[]) this.second;
            int[] iArr2 = (int[]) gfPolynomial.second;
            if (iArr.length <= iArr2.length) {
                int[] iArr3 = iArr;
                iArr = iArr2;
                iArr2 = iArr3;
            }
            int[] iArr4 = new int[iArr.length];
            int length = iArr.length - iArr2.length;
            System.arraycopy(iArr, 0, iArr4, 0, length);
            for (int i = length; i < iArr.length; i++) {
                iArr4[i] = iArr2[i - length] ^ iArr[i];
            }
            return new GfPolynomial((rb.a_2) this.first, iArr4);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    /**
     * At 0 the result is the constant term, and at 1 it is the XOR of all coefficients. Any other
     * point uses Horner's scheme, with b as the multiply and XOR as the add, starting from the
     * highest coefficient.
     */
    public final int evaluateAt(int i) {
        int i2 = 0;
        if (i == 0) {
            return coefficient(0);
        }
        int i3 = 1;
        if (i == 1) {
            for (int i4 : (int[]) this.second) {
                i2 ^= i4;
                rb.a_2 gfField = rb.a_2.h;
            }
            return i2;
        }
        int[] iArr = (int[]) this.second;
        int i5 = iArr[0];
        int length = iArr.length;
        while (i3 < length) {
            i5 = ((rb.a_2) this.first).b(i, i5) ^ ((int[]) this.second)[i3];
            i3++;
        }
        return i5;
    }

    /**
     * Coefficients are stored highest degree first, so degree i sits at index length - 1 - i; for
     * [1,7,5], coefficient(0) is 5.
     */
    public final int coefficient(int i) {
        Object obj = this.second;
        return ((int[]) obj)[(((int[]) obj).length - 1) - i];
    }

    /**
     * This holds only because the constructor strips leading zeros, so the first entry is non-zero
     * unless the whole polynomial is [0].
     */
    public final int degree() {
        return ((int[]) this.second).length - 1;
    }

    /**
     * Turns a value in the h..i range into a slot index; with h = 2, value 5 maps to slot 3.
     */
    public final int toIndex(int i) {
        return i - ((cc.c_2) this.first).h;
    }

    /**
     * Checking the first entry is enough because the constructor reduces any all-zero array to
     * [0].
     */
    public final boolean isZero() {
        return ((int[]) this.second)[0] == 0;
    }

    /**
     * The lock is released before its channel is closed; an IOException from either call is logged
     * and not rethrown.
     */
    public final void release2() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * The first lookup has no bounds check, so i must lie within the range. If that slot is empty,
     * the search moves outward by distances 1 to 4, trying the lower slot before the higher one at
     * each distance. For slot 3, with slots 3 and 2 empty and slot 4 filled, slot 4 is returned;
     * null means nothing was found within 4 slots.
     */
    public final cc.d_2 findNearestNonNull(int i) {
        cc.d_2 gfCell = ((cc.d_2[]) this.second)[toIndex(i)];
        if (gfCell != null) {
            return gfCell;
        }
        for (int i2 = 1; i2 < 5; i2++) {
            int index = toIndex(i) - i2;
            if (index >= 0) {
                cc.d_2 gfCell2 = ((cc.d_2[]) this.second)[index];
                if (gfCell2 != null) {
                    return gfCell2;
                }
            }
            int index2 = toIndex(i) + i2;
            cc.d_2[] gfCellArr = (cc.d_2[]) this.second;
            if (index2 < gfCellArr.length) {
                cc.d_2 gfCell3 = gfCellArr[index2];
                if (gfCell3 != null) {
                    return gfCell3;
                }
            }
        }
        return null;
    }

    /**
     * An empty array is rejected. Leading zeros are stripped, so [0,0,3,1] becomes [3,1] and an
     * all-zero array becomes [0]. An array without a leading zero is kept as the same object, not
     * copied.
     */
    public GfPolynomial(rb.a_2 gfField, int[] iArr) {
        this.mode = 2;
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = gfField;
        int length = iArr.length;
        if (length > 1 && iArr[0] == 0) {
            int i = 1;
            while (i < length && iArr[i] == 0) {
                i++;
            }
            if (i == length) {
                this.second = new int[]{0};
                return;
            }
            int[] iArr2 = new int[length - i];
            this.second = iArr2;
            System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
            return;
        }
        this.second = iArr;
    }
}
