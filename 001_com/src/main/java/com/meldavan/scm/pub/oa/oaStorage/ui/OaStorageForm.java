/*
 * Edit form for one storage entry. Changing quantity or unit price recomputes the payment amounts
 * and the remaining quantity. Choosing an office pre-fills the unit price from that office's most
 * recent storage entry. The office picker also offers a command that creates a new office in a
 * dialog, saves it through a server request and puts the saved office into the picker as its only
 * result.
 */
package com.meldavan.scm.pub.oa.oaStorage.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.pub.oa.office.domain.Office;
import com.meldavan.scm.pub.oa.office.ui.OfficeForm;
import com.meldavan.scm.pub.oa.office.ui.OfficeTableForm;
import com.meldavan.scm.pub.oa.office.ui.OfficeView;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.springframework.richclient.command.AbstractCommand;
import org.springframework.richclient.command.ActionCommand;

public class OaStorageForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OaStorageForm(OaStorage oaStorage, String modelid) {
		super(oaStorage, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// Section names the platform uses to group the form's fields.
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	 public AbstractCommand[] getPickerOtherActionCommands(final String name, final Picker pickerView) {
		  // Only the officeid picker gets the extra create command. Every other picker keeps the
		  // superclass commands.
		  if (name.equals("officeid")) {
		   ActionCommand otherActionCommand = new org.springframework.richclient.command.ActionCommand("newOffice") {
		    protected void doExecuteCommand() {
		     EOTDataStore otherDataStore = new EOTDataStore();
		     final OfficeTableForm othertableForm = new OfficeTableForm(otherDataStore, new OfficeView().getModelId());

		     // A new office starts in state 2, with the server date as its creation date and the
		     // current employee as the person who entered it.
		     Office office = new Office();
		     office.setCredate(EOTServerHelper.getServerSysDate());
		     office.setUserstate(2L);
		     office.setInputMan(ErpClientUserManager.getEmployee());
		     office.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		     final OfficeForm otherForm = new OfficeForm(office, new OfficeView().getModelId());
		     EOTDataStore dataStore = new EOTDataStore();
		     PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm, null,
		       null) {
		      // 保存新建的办公用品并回填到选择器
		      protected boolean onFinish() {
		       // The finish steps run in order: the form's own validation, then onCheck, then the
		       // server save. Either check failing returns false before any request is sent.
		       EOTEntity entityForm = (EOTEntity) otherForm.getTmpFormObject();
		       // 1、验证
		       boolean canFinish = otherForm.canFinish();
		       if (!canFinish) {
		        return false;
		       }
		       boolean onCheck = otherForm.onCheck();
		       if (!onCheck) {
		        return false;
		       }
		       // 2、调用服务器代码
		       EOTEntityRelation relation = new EOTEntityRelation();
		       // The relation root carries the flag parameter and the officeid key mapping. Its
		       // single child node holds the edited office entity, and this tree is the payload
		       // the office_save handler receives.
		       relation.getParamMap().put("flag", "1");

		       relation.getRelationMap().put("officeid", "officeid");

		       DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
		       DefaultMutableTreeNode node = new DefaultMutableTreeNode();
		       node.setUserObject(entityForm);
		       root.add(node);
		       // 服务器调用
		       Courier courier = new Courier();
		       courier.addObject("root", root);

		       courier.addObject("roleOpParams", new HashMap());
		       EOTReqHelper req = new EOTReqHelper();
		       // The request is synchronous. Any message in the response parameters is shown to
		       // the user, but it does not stop the result from being read.
		       Courier respCourier = req.sendRequest(courier, "eotserver", "office_save");
		       Map<String, Object> paramMap = respCourier.getParamMap();
		       String message = (String) paramMap.get("message");
		       message = (String) paramMap.get("message");
		       if (message != null) {
		        OaStorageForm.this.showMessage("提示", message);
		       }

		       // The response returns a tree of the same shape. Its first child holds the saved
		       // office, which replaces the picker's whole result list so the user can pick it
		       // right away.
		       root = (DefaultMutableTreeNode) paramMap.get("root");
		       root.getUserObject();
		       DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
		       pickerView.getView().getResultTable().getFinalEventList().clear();
		       pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
		       return true;
		      }
		     };
		     dialog.addPropertyChangeListener(othertableForm);
		     dialog.showDialog();
		    }
		   };
		   return new ActionCommand[] { otherActionCommand };
		  }
		  return super.getPickerOtherActionCommands(name, pickerView);
		 }
	 
	/**
	 * On a quantity or unit price change, both values must be present, or the method returns
	 * without calling the superclass handler. The same happens when the office is cleared.
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		OaStorage formObject1 = new OaStorage();
		if(propertyName.equals("unitprice")||propertyName.equals("quantity")){
			//获取当前窗口中的值
			BigDecimal quantity = (BigDecimal)this.getPropertyValue("quantity");//数量
			BigDecimal unitprice=(BigDecimal)this.getPropertyValue("unitprice");//单价
			if(quantity==null||unitprice==null){
				return;
			}
			//根据条件计算			
			
			BigDecimal amountpay=quantity.multiply(unitprice);//入库金额=单价*数量
			this.setPropertyValue("amountpay",amountpay);//设置到当前窗口
			this.setPropertyValue("acamountpay",amountpay);
			this.setPropertyValue("surplusquantity",quantity);
		}
	
	if(propertyName.equals("office")){
		Office office = (Office)value;
		if(office==null){
			return;
		}
		
		// 取该办公用品最近一次入库的单价
		Long officeid = office.getOfficeid();
		String sql="SELECT unitprice FROM OA_ZC_STORAGE " +
		 "WHERE storageid=(SELECT MAX(storageid) FROM OA_ZC_STORAGE WHERE officeid= "+officeid+")";
		
		List<Map> suhighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,null,null);
		if(suhighList!=null && suhighList.size()>0){
			EOTMap map = (EOTMap)suhighList.get(0);
			BigDecimal unitprice = map.getBigDecimal("unitprice");
			this.setPropertyValue("unitprice", unitprice);
		}
	}
	
		// Reached for every property except on the early returns above, so the platform's own
		// change handling still runs.
		super.onValueChanged(propertyName, value, oldValue);
	}

	

	
}
