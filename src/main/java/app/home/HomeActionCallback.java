package app.home;

/**
 * Item action HomeElementAdapter hands its sections: (position, product list, action name), as a
 * Kotlin function type. CompareToggleAction is the one the home screen gives it.
 */
@SuppressWarnings("rawtypes")
public interface HomeActionCallback extends functions.Function3 {
}
