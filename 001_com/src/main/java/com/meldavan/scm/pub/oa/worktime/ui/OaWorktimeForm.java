/*
 * Property form for one work-time record, laid out in two sections, baseinfo and otherinfo. Each
 * minute field is rejected as soon as it is edited outside 0 to 59. Before saving, all four minute
 * values are checked again, and the hours must run morning start, morning end, afternoon start,
 * afternoon end in strictly increasing order.
 */
package com.meldavan.scm.pub.oa.worktime.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.worktime.domain.OaWorktime;

public class OaWorktimeForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public OaWorktimeForm(OaWorktime oaWorktime,String modelid) {
		super(oaWorktime,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this,4);
	}

	/**
	 * Each minute property is checked on its own. A value outside 0 to 59 shows a prompt, resets
	 * that property and returns early, so the superclass change handling never runs for the
	 * rejected value.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			 Object oldValue) {
		if (propertyName.equals("amstartmin")) {
			Long amstartmin = (Long)this.getPropertyValue("amstartmin");
			// Both bounds are inclusive: 0 and 59 pass, while -1 and 60 are rejected.
			if (amstartmin <0L || amstartmin>59L) {
				this.showMessage("提示", "输入分钟数格式不正确，请重新输入");
				this.resetProperty("amstartmin");
				return;				
			}			
		}
		if (propertyName.equals("amendmin")) {			
			Long amendmin = (Long)this.getPropertyValue("amendmin");
			if ( amendmin <0L || amendmin>59L) {
				this.showMessage("提示", "输入分钟数格式不正确，请重新输入");
				this.resetProperty("amendmin");
				return;				
			}			
		}
		if (propertyName.equals("pmstartmin")) {
			Long pmstartmin = (Long)this.getPropertyValue("pmstartmin");
			if (pmstartmin <0L || pmstartmin>59L) {
				this.showMessage("提示", "输入分钟数格式不正确，请重新输入");
				this.resetProperty("pmstartmin");
				return;				
			}			
		}
		if (propertyName.equals("pmendtmin")) {
			Long pmendtmin = (Long)this.getPropertyValue("pmendtmin");
			if (pmendtmin <0L || pmendtmin>59L) {
				this.showMessage("提示", "输入分钟数格式不正确，请重新输入");
				this.resetProperty("pmendtmin");
				return;				
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Minutes are checked first, then hours, and the superclass check runs only if both pass.
	 * Returning false stops the save after a prompt.
	 */
	@Override
	public boolean onCheck() {

		Long amstartmin = (Long)this.getPropertyValue("amstartmin");
		Long amendmin = (Long)this.getPropertyValue("amendmin");
		Long pmstartmin = (Long)this.getPropertyValue("pmstartmin");
		Long pmendtmin = (Long)this.getPropertyValue("pmendmin");

		//判断分钟数
		if ( amstartmin <0L || amstartmin>59L
				|| amendmin <0L || amendmin>59L
				|| pmstartmin <0L || pmstartmin>59L
				|| pmendtmin <0L || pmendtmin>59L){
			this.showMessage("提示", "输入分钟数格式不正确，请重新输入");			
			return false;		
		}

		Long amstarthour = (Long)this.getPropertyValue("amstarthour");

		Long amendthour = (Long)this.getPropertyValue("amendhour");

		Long pmstarthour = (Long)this.getPropertyValue("pmstarthour");

		Long pmendhour = (Long)this.getPropertyValue("pmendhour");

		//判断上下班时间顺序
		if (amendthour<=amstarthour || pmstarthour<=amendthour || pmendhour<=pmstarthour){
			this.showMessage("提示", "输入上下班时间顺序不对 ，请重新输入");
			return false;
		}
		return super.onCheck();
	}

}
