package za;

/** Gson as R8 named it; see za.Gson. */
public class i_2 extends Gson {
}
