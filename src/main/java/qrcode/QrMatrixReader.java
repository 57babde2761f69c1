/*
 * Shares three Object fields whose meaning depends on which constructor filled them. The request
 * constructor stores a request, a string and a list so that notifyFailure can pass the failure on
 * to the request. The matrix constructor checks the matrix's dimensions against a table of entries
 * and copies its regions, minus the two separator lines between blocks, into a compact matrix. It
 * also creates a second matrix of the same size. readByteAt then builds an eight-bit value from
 * eight readModule calls, and each of those calls touches both matrices.
 */
package qrcode;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.HttpRequest;
import network.ResponseListener;

public final class QrMatrixReader implements ResponseListener {
    public Object bitMatrix;
    public Object visited;
    public Object version;

    /**
     * Works only after the request constructor; with any other constructor the casts below throw
     * ClassCastException.
     */
    @Override
    public final void notifyFailure(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
        ((HttpRequest) this.version).handleResponse(true, n, t, array, (String) this.bitMatrix, (List) this.visited);
    }

    public QrMatrixReader(ViewPager2 viewPager2, androidx.viewpager2.widget.c_2 pagerComponent, RecyclerView recyclerView) {
        this.bitMatrix = viewPager2;
        this.visited = pagerComponent;
        this.version = recyclerView;
    }

    public QrMatrixReader(HttpRequest request, String s, ArrayList list) {
        this.bitMatrix = s;
        this.visited = list;
        this.version = request;
    }

    // Reads one module, wrapping coordinates that fall outside the mapping matrix, and marks it as read.
    public final boolean readModule(int i, int i2, int i3, int i4) {
        // Wraps a negative first coordinate by adding i3 and shifts the second. With i3 = 10: (10
        // + 4) & 7 = 6, so i2 moves by 4 - 6 = -2.
        if (i < 0) {
            i += i3;
            i2 += 4 - ((i3 + 4) & 7);
        }
        // Same wrap for the second coordinate using i4. With i4 = 16: (16 + 4) & 7 = 4, so the
        // first coordinate shifts by 0.
        if (i2 < 0) {
            i2 += i4;
            i += 4 - ((i4 + 4) & 7);
        }
        ((pb.b_2) this.visited).g(i2, i);
        // Only after the call on the second matrix is the first matrix's answer returned, so every
        // module read passes through both.
        return ((pb.b_2) this.bitMatrix).b(i2, i);
    }

    // Assembles the eight modules around the given position into one codeword.
    public final int readByteAt(int i, int i2, int i3, int i4) {
        // Reads two modules from row i - 2, three from row i - 1 and three from row i, each row at
        // columns i2 - 2 to i2. The first read becomes bit 7 and the last bit 0, so only the last
        // true gives 1 and only the first true gives 128.
        int i5 = i - 2;
        int i6 = i2 - 2;
        int value = (readModule(i5, i6, i3, i4) ? 1 : 0) << 1;
        int i7 = i2 - 1;
        value = (readModule(i5, i7, i3, i4) ? value | 1 : value) << 1;
        int i8 = i - 1;
        value = (readModule(i8, i6, i3, i4) ? value | 1 : value) << 1;
        value = (readModule(i8, i7, i3, i4) ? value | 1 : value) << 1;
        value = (readModule(i8, i2, i3, i4) ? value | 1 : value) << 1;
        value = (readModule(i, i6, i3, i4) ? value | 1 : value) << 1;
        value = (readModule(i, i7, i3, i4) ? value | 1 : value) << 1;
        return readModule(i, i2, i3, i4) ? value | 1 : value;
    }

    /**
     * Requires p between 8 and 144 inclusive with both p and o even, and a table entry whose b
     * equals p and whose c equals o; any other case throws through lb.d_2.a().
     */
    public QrMatrixReader(pb.b_2 bitMatrix) throws lb.d_2 {
        if (bitMatrix.p >= 8 && bitMatrix.p <= 144 && (bitMatrix.p & 1) == 0) {
            tb.b_2[] h = tb.b_2.h;
            if ((bitMatrix.p & 1) != 0 || (1 & bitMatrix.o) != 0) {
                throw lb.d_2.a();
            }
            for (tb.b_2 version : h) {
                if (version.b == bitMatrix.p && version.c == bitMatrix.o) {
                    this.version = version;
                    if (bitMatrix.p != version.b) {
                        throw new IllegalArgumentException("Dimension of bitMarix must match the version size");
                    }
                    int i2 = ((tb.b_2) this.version).d;
                    int i3 = ((tb.b_2) this.version).e;
                    // Block counts: i4 = p / d and i5 = o / e; the compact matrix measures i5 * e
                    // by i4 * d.
                    int i4 = bitMatrix.p / i2;
                    int i5 = bitMatrix.o / i3;
                    int i6 = i5 * i3;
                    int i7 = i4 * i2;
                    // Copies the data regions without their alignment patterns.
                    pb.b_2 bitMatrix2 = new pb.b_2(i6, i7);
                    for (int i9 = 0; i9 < i4; i9++) {
                        int i10 = i9 * i2;
                        int i11 = 0;
                        while (i11 < i5) {
                            int i12 = i11 * i3;
                            for (int i13 = 0; i13 < i2; i13++) {
                                // Skips one line before each block and two between blocks: with d
                                // = 12, block 1 starts at source 14 + 1 = 15 and lands at
                                // destination 12.
                                int i14 = ((i2 + 2) * i9) + 1 + i13;
                                int i15 = i10 + i13;
                                int i16 = 0;
                                while (i16 < i3) {
                                    if (bitMatrix.b((((i3 + 2) * i11) + 1) + i16, i14)) {
                                        bitMatrix2.g(i12 + i16, i15);
                                    }
                                    i16++;
                                }
                            }
                            i11++;
                        }
                    }
                    this.bitMatrix = bitMatrix2;
                    // Built with the same two sizes as the compact matrix, so every position
                    // readModule reaches exists in both.
                    this.visited = new pb.b_2(bitMatrix2.o, bitMatrix2.p);
                    return;
                }
            }
            throw lb.d_2.a();
        }
        throw lb.d_2.a();
    }

    public QrMatrixReader() {
        this.bitMatrix = "Q: Which external mic is better for canon 1200d mark 2 for best voice ";
        this.visited = "A: Rode mics are good.";
        this.version = "Jordan Miles | 3 years ago";
    }
}
