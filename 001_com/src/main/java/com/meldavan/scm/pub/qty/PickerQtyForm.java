/*
 * Edit form for a PickerQty that recomputes the other amounts whenever the user changes the
 * quantity or this pick's amount, so that qty times unitprice equals thistotal and oldtotal plus
 * thistotal equals total_line.
 */
package com.meldavan.scm.pub.qty;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;

import java.math.BigDecimal;

public class PickerQtyForm extends EOTForm {

	public PickerQtyForm(PickerQty pickerQty, String modelid) {
		super(pickerQty, modelid);
	}

	protected EOTTableFormBuilder createFormBuilder() {
		// The final argument 1 is passed straight to EOTTableFormBuilder.
		return new EOTTableFormBuilder(this.getBindingFactory(), this, 1);

	}

	/**
	 * Both branches read unitprice and oldtotal from the form, so these must be set before either
	 * field is edited, and unitprice must be non-zero for the division.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		if (propertyName.equals("thistotal")) {
			// The new value is parsed through its string form into a double before becoming a
			// BigDecimal, so a value of 2.5 arrives as 2.5.
			BigDecimal thistotal = BigDecimal.valueOf(Double.valueOf(value.toString()));
			BigDecimal unitprice = (BigDecimal) getPropertyValue("unitprice");
			BigDecimal oldtotal = (BigDecimal) getPropertyValue("oldtotal");
			// Quantity is this amount divided by unit price, rounded half-up to 10 places:
			// thistotal 50 at unitprice 3 gives qty 16.6666666667.
			BigDecimal qty = thistotal.divide(unitprice, 10, BigDecimal.ROUND_HALF_UP);

			// The derived fields are written with setPropertyValueSilent, not a plain setter, so
			// this handler is not expected to fire again and switch back and forth between its two
			// branches.
			this.setPropertyValueSilent("total_line", oldtotal.add(thistotal));
			this.setPropertyValueSilent("qty", qty);
		}
		if (propertyName.equals("qty")) {
			BigDecimal qty = BigDecimal.valueOf(Double.valueOf(value.toString()));
			BigDecimal unitprice = (BigDecimal) getPropertyValue("unitprice");
			BigDecimal oldtotal = (BigDecimal) getPropertyValue("oldtotal");
			// The product is not rounded: qty 4 at unitprice 2.5 gives thistotal 10.0, and
			// total_line becomes oldtotal plus 10.0.
			BigDecimal thistotal = qty.multiply(unitprice);

			this.setPropertyValueSilent("total_line", oldtotal.add(thistotal));
			this.setPropertyValueSilent("thistotal", thistotal);
		}
		// Runs for every property, after any derived values have been written.
		super.onValueChanged(propertyName, value, oldValue);
	}
}
