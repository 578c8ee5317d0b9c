/*
 * Property form for a plan-detail entity, laid out in two sections, that fills in derived date
 * fields whenever the month changes. Picking a month silently sets logicmm to a running month
 * count and startdate to the first day of that month. It also sets enddate to a month-end date
 * read back from a database query. The change is then passed on to the base class.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.scm.sa.base.samanage.domain.SaPlanDtl;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SaPlanDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaPlanDtlForm(SaPlanDtl saPlanDtl, String modelid) {
		super(saPlanDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[2];
		separators[0] = "baseinfo";
		separators[1] = "otherinfo";
		return separators;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Only the month field triggers the recalculation; the year is read as it stands at that
		// moment, so changing the year afterwards does not update these fields.
		if (propertyName.equals("usemonth")) {	
			Long usemonth = (Long) value;   //mm 
			String newyear;
			Long useyear = (Long) getPropertyValue("useyear");   //yyyy

			if (null != usemonth) {
				// Month 12 of year Y gives Y*12+12 and month 1 of year Y+1 gives Y*12+13, so the
				// count keeps rising across a year end.
				Long Logicmm = useyear * 12 + usemonth;
				this.setPropertyValueSilent("logicmm", Logicmm);
			}
			newyear = String.valueOf(useyear);

			StringBuffer sb = new StringBuffer();
			// Months below 10 get a leading zero so the text reads yyyy-MM-01, e.g. month 3
			// becomes "03".
			if (usemonth < 10) {
				sb.append("0");
			}
			String nowmt = String.valueOf(usemonth);
			sb.append(nowmt);

			StringBuffer sbs = new StringBuffer();
			sbs.append(newyear);
			sbs.append("-");
			sbs.append(sb);
			sbs.append("-");
			sbs.append("01");

			Date stardate = DateHelper.stringToDayDate(sbs.toString());
			this.setPropertyValueSilent("startdate", stardate);

			Calendar calendar = Calendar.getInstance();

			// Calendar.MONTH counts from 0, hence the +1 to match the 1-to-12 month field.
			Long nowMonth = Long.parseLong(String.valueOf(calendar
					.get(Calendar.MONTH) + 1));
			// n is the month offset from the client's current month to the chosen one, ignoring
			// years: choosing month 5 while the clock shows month 2 gives n = 3.
			Long n = usemonth - nowMonth;
			// The database adds n months to its own current date and takes that month's last day,
			// so the month comes from the server clock while n came from the client clock.
			String sql = "select last_day(add_months(sysdate, "+n+")) enddate from dual";
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
					sql, null, null);
			// With no rows returned, enddate keeps its earlier value; the column alias is read
			// back upper-cased as ENDDATE.
			if (null != list && list.size() > 0) {
				Map map = (Map) list.get(0);
				Date date = (Date) map.get("ENDDATE");
				this.setPropertyValueSilent("enddate", date);
			}

		}
		// The base handler runs for every property, after any derived values have been set.
		super.onValueChanged(propertyName, value, oldValue);
	}
}
