/*
 * Holds one line item's id, description, descriptiveLine, unit cost and discount, with getters but
 * no setters, so values are written through the public fields; toString lists all five.
 */
package app.database;

public class LineItem {

	public long id;
	public String description;
	public int descriptiveLine;
	public double unitCost;
	public double discount;

	public String getDescription() {
		return description;
	}

	public int getDescriptiveLine() {
		return descriptiveLine;
	}

	public double getDiscount() {
		return discount;
	}

	public long getId() {
		return id;
	}

	public double getUnitCost() {
		return unitCost;
	}

	@Override
	public String toString() {
		return "LineItem{" +
				"id=" + id +
				", description='" + description + '\'' +
				", descriptiveLine=" + descriptiveLine +
				", unitCost=" + unitCost +
				", discount=" + discount +
				'}';
	}


}
