package app.model;

import app.address.AddressDto;

/**
 * The profile's default address; it has the fields of any address.
 */
public final class Warranty extends AddressDto {
}
