/*
 * Edit form for a member card type that checks values both while they are typed and before saving.
 * onValueChanged derives cardopcode from the name and resets out-of-range precision, discount and
 * level entries. onCheck blocks saving when the level or the upgrade lower limit is missing. It
 * also blocks saving when auto lock is on and the lock time limit is empty.
 */
package com.meldavan.scm.retail.base.memberCardType.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;

import java.math.BigDecimal;
import java.util.List;

/**
* 会员卡种Form类
*
*/
public class MemberCardTypeForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public MemberCardTypeForm(MemberCardType memberCardType, String modelid) {
        super(memberCardType, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if("cardtypename".equals(propertyName)){
			// Each edit of the name rewrites cardopcode from that name through
			// setFirstCodeToColumn.
			setFirstCodeToColumn(value, "cardopcode");
		}
		if(propertyName.equals("intprecision")){
			// The value is cast to String and parsed, so a non-numeric entry throws here instead
			// of reaching the range check. For example, 0 and 9 pass, while 10 or -1 shows the
			// message and resets the field.
			int temp = Integer.parseInt((String)value); 
			if(temp<0||temp>9){
				showMessage("提示", "精度要求为0-9的数字！");
				resetProperty("intprecision");
				// The early return skips super.onValueChanged, so a rejected value is never passed
				// on to the inherited handler.
				return ;
				
			}
		}
		if(propertyName.equals("rebate")){
			float temp = Float.parseFloat((String)value); 
			// The discount is a fraction: 0.85 passes, while 1.2 or -0.1 is reset. Both ends, 0
			// and 1, are allowed.
			if(temp<0||temp>1){
				showMessage("提示", "折扣应为0~1之间的数！");
				resetProperty("rebate");
				return ;
				
			}
		}
		if(propertyName.equals("cardlevel")){
			int temp = Integer.parseInt((String)value); 
			if(temp<0||temp>99){
				showMessage("提示", "会员卡级别应该设置0-99之间的数字！");
				resetProperty("cardlevel");
				return ;
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	@Override
	public java.util.List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// Only the price type picker gets this extra SQL condition; all other pickers keep the
		// inherited list unchanged.
		if("priceType.opcode".equals(fieldName)){
			String wheres = " wholeresaleflag not in (7,8) and  workflag in  (4,5) ";
			querylist.add(HighQuery.createHighQuery("sql_wheres", wheres));
		}
		return querylist;
	};
	
	@Override
	public boolean onCheck() {
		MemberCardType memberCardType = (MemberCardType)this.getTmpFormObject();
		//卡级：必填
		Long cardlevel = memberCardType.getCardlevel();
		if(cardlevel == null){
			showMessage("提示", "会员卡级别不能为空！");
			return false;
		}
		//升级限额下限：必填
		BigDecimal upgratelimit = memberCardType.getUpgratelimit();
		if(upgratelimit == null){
			showMessage("提示", "会员卡的升级下限不能为空！");
			return false;
		}
		//启用自动锁卡时，自动锁卡时限必填
		Long autolockflag = memberCardType.getAutolockflag();
		Long autolocklimit = memberCardType.getAutolocklimit();
		// Only a flag equal to 1 makes the lock limit required. A null flag or any other value
		// skips this check.
		if(autolockflag!=null&&autolockflag.equals(1L)){
			if(autolocklimit == null){
				showMessage("提示", "当会员启用了自动锁卡后，自动锁卡时限不能为空！");
				return false;
			}
		}
		return true;
	}
}
