/*
 * Holds one installation address: ids, contact name, three address lines, postcode, three phone
 * numbers, email and a notes count, with accessors, a readable toString and value-based equality.
 * Two instances are equal when all twelve fields match, and hashCode hashes the same twelve, so
 * equal objects hash alike.
 */
package app.database;

import java.util.Objects;

public class InstallationAddress {

	public long id;
	/**
	 * Has a getter but no setter; it is assigned through the public field.
	 */
	public long customerId;
	public String contact;
	public String address1;
	public String address2;
	public String address3;
	public String postcode;
	public String homePhone;
	public String workPhone;
	public String mobilePhone;
	public String email;
	public int notesQuantity;

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getAddress3() {
		return address3;
	}

	public String getContact() {
		return contact;
	}

	public long getCustomerId() {
		return customerId;
	}

	public String getEmail() {
		return email;
	}

	public String getHomePhone() {
		return homePhone;
	}

	public long getId() {
		return id;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public int getNotesQuantity() {
		return notesQuantity;
	}

	public String getPostcode() {
		return postcode;
	}

	public String getWorkPhone() {
		return workPhone;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setNotesQuantity(int notesQuantity) {
		this.notesQuantity = notesQuantity;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setWorkPhone(String workPhone) {
		this.workPhone = workPhone;
	}

	/**
	 * latitude, longitude and ACSID are printed as fixed zeros because the class has no such
	 * fields; an unset string field prints as 'null'.
	 */
	@Override
	public String toString() {
		return "InstallationAddress{" +
				"ID=" + id +
				", customerID=" + customerId +
				", contact='" + contact + '\'' +
				", address1='" + address1 + '\'' +
				", address2='" + address2 + '\'' +
				", address3='" + address3 + '\'' +
				", postcode='" + postcode + '\'' +
				", homePhone='" + homePhone + '\'' +
				", workPhone='" + workPhone + '\'' +
				", mobilePhone='" + mobilePhone + '\'' +
				", email='" + email + '\'' +
				", latitude=" + 0.0 +
				", longitude=" + 0.0 +
				", notesQuantity=" + notesQuantity +
				", ACSID=" + 0L +
				'}';
	}

	/**
	 * Null compares equal to null through Objects.equals, and the contact check does the same by
	 * hand. Since all fields are mutable and hashed, changing one after the object goes into a
	 * HashSet or becomes a HashMap key leaves it stored under its old hash.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof InstallationAddress)) return false;

		InstallationAddress that = (InstallationAddress) object;

		// Primitive fields are checked first, so a differing id or count is found before any
		// string comparison.
		if (id != that.id) return false;
		if (customerId != that.customerId) return false;
		if (notesQuantity != that.notesQuantity) return false;
		if (contact != null ? !contact.equals(that.contact) : that.contact != null) return false;
		if (!Objects.equals(address1, that.address1)) return false;
		if (!Objects.equals(address2, that.address2)) return false;
		if (!Objects.equals(address3, that.address3)) return false;
		if (!Objects.equals(postcode, that.postcode)) return false;
		if (!Objects.equals(homePhone, that.homePhone)) return false;
		if (!Objects.equals(workPhone, that.workPhone)) return false;
		if (!Objects.equals(mobilePhone, that.mobilePhone)) return false;
		if (!Objects.equals(email, that.email)) return false;


		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals so it agrees with equals.
		return Objects.hash(id, customerId, contact, address1, address2, address3, postcode,
				homePhone, workPhone, mobilePhone, email, notesQuantity);
	}
}
