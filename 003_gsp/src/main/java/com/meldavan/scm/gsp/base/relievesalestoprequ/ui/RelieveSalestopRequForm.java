/*
 * Header edit form for the request, with fields split into a basic and an other section. It
 * narrows three pickers: lots to those defined for the goods currently on the form, goods statuses
 * to useflag 1, and goods to those linked to the user's current entry whose accflag is not 5.
 * Changing the goods clears the lot, so a lot of the old goods cannot stay selected.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequ;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelieveSalestopRequForm extends EOTForm {
  private static final long serialVersionUID = 1L;

  public RelieveSalestopRequForm(RelieveSalestopRequ relieveSalestopRequ, String modelid) {
	super(relieveSalestopRequ, modelid);
	this.setId(modelid); // 帐表1 尽快修改成具体窗体id 程序员的通用模版：modelid+Form
  }
  
  @Override
public String[] getFormSeparators() {
	return new String[]{"baseinfo","otherinfo"};
}
	
	/**
	 * 按属性获得picker查询条件
	 * @param pickerFieldName 属性名称
	 * @return List<HighQuery>
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String pickerFieldName) {
		
 		List<HighQuery> querylist = new ArrayList<HighQuery>();
 		// The entry id is fetched on every call, though only the goods picker uses it.
 		Long entryid=ErpClientUserManager.getEntry().getEntryid();
	// Lot and status pickers are matched by suffix and the goods picker by exact name. Any other
	// field gets an empty list, meaning no extra filter.
	if (pickerFieldName.endsWith("lotNumber.lotid")){
		// 过滤批号
		// 过滤条件：商品
			Long goodsid=(Long)this.getPropertyValue("goodsid");
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			String wheres =new StringBuilder(" exists(select t.lotid from  bms_lot_def t where t.goodsid=").append(goodsid).append(" and t.lotid={alias}.lotid)").toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
		} // 过滤状态：不锁定可用
		else if (pickerFieldName.endsWith("goodsStatus.goodsstatusid")) {
			HighQuery query=new HighQuery();
			query.setProperties("useflag");
			query.setValue1(1L);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
		}else if (pickerFieldName.equals("goods.opcode")){
			//过滤商品：属于当前独立单元且accflag不为5
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			// nvl maps a null accflag to 0, so goods without a flag still pass.
			String wheres =new StringBuilder(" exists (select goodsid from pub_entry_goods t where t.goodsid = {alias}.goodsid and t.entryid=").append(entryid).append(") and nvl({alias}.accflag,0)<>5").toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
		}
		return querylist;
	}
	
  @Override
public void onValueChanged(String pPropName, Object pPropertyValue, Object pOldValue) {
	  if(pPropName.equals("goods.opcode"))
	{
		this.resetProperty("lotNumber");
		this.resetProperty("lotid");
			
	}
	  // The parent handler runs after the reset, and it runs for every property.
	  super.onValueChanged(pPropName, pPropertyValue, pOldValue);
}
  
  private Logger logger = LoggerFactory.getLogger(RelieveSalestopRequForm.class);
}
