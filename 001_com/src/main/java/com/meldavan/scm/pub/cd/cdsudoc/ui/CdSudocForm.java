/*
 * Edit form for a CdSudoc record that guards and fills its supplier fields. Before the supplier
 * picker opens, it requires a document type (sutypeid). When the supplier property changes, it
 * queries pub_supplyer on the client and copies supplyname into the form. It also trims two
 * entries from the sutypeid combo list. Every override ends by handing control to the EOTForm
 * implementation.
 */
package com.meldavan.scm.pub.cd.cdsudoc.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc;

import java.util.List;
import java.util.Map;

public class CdSudocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CdSudocForm(CdSudoc cdSudoc, String modelid) {
		super(cdSudoc, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		// The supplier picker stays blocked with a notice until sutypeid holds a value; other
		// fields go straight to the parent check.
		if(fieldName.equals("supplyer.supplyopcode")){
			if(ObjectHelper.isNULL(this.getPropertyValue("sutypeid"))){
				this.showMessage("提示","请先选择单据类型！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if("supplyer".equals(propertyName)){
			// The lookup key is the form's current supplyid property, not a field of the new
			// Supplyer value; a null value skips the lookup and leaves supplyname as it was.
			Long supplyid=(Long) this.getPropertyValue("supplyid");
			Supplyer supplyer=(Supplyer) value;
			if(supplyer==null){
				return;
			}
			String sql="select supplyname from pub_supplyer doc where supplyid="+supplyid;
			List<Map> suhighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if(suhighList != null && suhighList.size() > 0){			
				EOTMap map=(EOTMap) suhighList.get(0);
				String supplyname=map.getString("supplyname");
				this.setPropertyValue("supplyname", supplyname);
			}else{
				this.setPropertyValue("supplyname","");
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	protected List<EOTComboboxItem> getComboBoxList(String fieldName) throws ClassNotFoundException {
		List<EOTComboboxItem> comboBoxList=super.getComboBoxList(fieldName);
		if(fieldName.equals("sutypeid")){
			// The loop walks backwards so that removing an entry does not shift the next one past
			// the index; items keyed "5" or "6" are dropped from the sutypeid choices only.
			for(int i=comboBoxList.size()-1;i>=0;i--){
				EOTComboboxItem item=comboBoxList.get(i);
				if("5".equals(item.getKey())||"6".equals(item.getKey())){
					comboBoxList.remove(item);
				}
			}
		}
		return comboBoxList;
	}



}
