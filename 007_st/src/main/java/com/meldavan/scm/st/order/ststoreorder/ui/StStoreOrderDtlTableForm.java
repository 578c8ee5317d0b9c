/*
 * Table form for the detail lines of an StOfOrder, shown under a parent form. The checks canNew,
 * canModify and canDelete, and the "invalid" command, all read the header from the parent's final
 * event list at its selected index, so a parent row must be selected. canNew also confirms that
 * the logged-in employee's placepoint maps to one storage. beforeNew then relies on that to build
 * a default detail tied to the header and that storage. The "invalid" command sends the selected
 * lines to the server, swaps in the returned entities and updates the header, and then the base
 * class also handles the command.
 */
package com.meldavan.scm.st.order.ststoreorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StStoreOrderDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Used when the table is bound to a property of the parent form model rather than to its own
	 * data store.
	 */
	public StStoreOrderDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StStoreOrderDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
 
	/**
	 * Filtering applies to every displayed column, not to a chosen subset.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means no nested table is built under a detail row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected void registerCommands() {
		addCommand("invalid");// 作废
		super.registerCommands();
	}

	public EOTEntity beforeNew() {
		// Unlike the other checks, the header here comes from the parent's getSelectData rather
		// than from its final event list.
		StOfOrder stOfOrder = (StOfOrder) getParentForm().getSelectData();
		Long usestatus = stOfOrder.getUsestatus();
		// A header with usestatus -1 makes this return null, so no row is added.
		if (usestatus.equals(-1L)) {
			showMessage("提示", "该报溢单已经作废，不能新增细单");
			return null;
		}
		StOfOrderDtl stStoreOrderDtl = new StOfOrderDtl();
		// The defaults are usestatus 2 and goods status id 1, with a GoodsStatus object carrying
		// the same id so that the displayed status and the stored id agree.
		stStoreOrderDtl.setUsestatus(2L);
		stStoreOrderDtl.setGoodsstatusid(1L);
        stStoreOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW); //置状态
		stStoreOrderDtl.setInvalidflag(Invalidflag.NO);// 不是作废单
		GoodsStatus goodsstatus = new GoodsStatus();
		goodsstatus.setGoodsstatus("合格");
		goodsstatus.setGoodsstatusid(1L);
		stStoreOrderDtl.setGoodsStatus(goodsstatus);
		stStoreOrderDtl.setStOfOrder(stOfOrder);
        //根据当前登录人,获取员工信息,在查出仓库信息 => 从而获得库房(注意在调拨报溢中,这个就是其保管账)
        Long placePoint=ErpClientUserManager.getEmployee().getPlacepointid();
        String sql="select t.storageid from gpcs_placepoint t where t.placepointid = "+placePoint;
        List<Map> list= doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,null, null);
        // Going through toString lets Long.valueOf accept whatever numeric type the query map
        // holds.
        Long storageid=Long.valueOf(list.get(0).get("storageid").toString());
        String hql="from Storage as s where s.storageid="+storageid;
        List<Storage> slist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,null, null);
        stStoreOrderDtl.setStorage(slist.get(0));
        stStoreOrderDtl.setStorageid(storageid);
		return stStoreOrderDtl;
	}

	@Override
    protected Vector<String> getUnVisibleCommand() {    	
		// Save and query are added to the hidden set before the base class returns it.
		addUnVisibleCommand(getSaveCommandId()); 
		addUnVisibleCommand(getQueryCommandId());// 不可见
		return super.getUnVisibleCommand();
	}

	/**
	 * "ofid" is the column that links detail rows to the header.
	 */
	public String getParentRelateName() {
		return "ofid";
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("invalid".equals(commandId)) {
			List selectlist = this.getSelectDataList();
			// With nothing selected, the command stops before any request is sent.
			if (selectlist == null || selectlist.size() <= 0) {
				showMessage("提示", "请选择细单进行作废");
				return;
			} else {
				EventList finalEventList = getParentForm().getFinalEventList();
				StOfOrder stOfOrder = (StOfOrder) finalEventList
						.get(getParentForm().getSelectedIndex());
				int dbStatus = stOfOrder.getDbStatus();
				// The header must be in the DBSTATUS_SAVED state before its lines can be voided.
				if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
					showMessage("提示", "总单没有保存不能作废,请先保存!");
					return;
				}
				stOfOrder.getUsestatus();
				for (int k = 0; k < selectlist.size(); k++) {
					StOfOrderDtl stOFOrderDtl = (StOfOrderDtl) selectlist
							.get(k);
					Long invalidflag = stOFOrderDtl.getInvalidflag();
					// A null flag counts as 0. If any selected line already has flag 1, the whole
					// command is dropped and nothing is sent.
					invalidflag = invalidflag == null ? 0 : invalidflag;
					if (invalidflag == 1L) {
						showMessage("警告", "选择的细单已经作废");
						return;
					}
				}
			}
			Map reqParamMap = new HashMap();
			reqParamMap.put("commandId", commandId);
			// The request carries the selected lines and commandId. The response is read by the
			// keys "doclist", "entitys" and "message".
			Courier respCourier = sendRequest(commandId, selectlist,reqParamMap);
			Map respParamMap = respCourier.getParamMap();
			List docList = (List) respParamMap.get("doclist");
			List<EOTEntity> listdtl = (List<EOTEntity>) respParamMap
					.get("entitys");
			String message = (String) respParamMap.get("message");
			// The local rows are replaced by the server's versions, so the flags shown are the
			// ones the server stored.
			replaceByServerDatas(listdtl);
			// When the server returns a header, the local selected header gets usestatus 0 and the
			// server's eot_message.
			if (docList.size() > 0) {
				StOfOrder respstOfOrder = (StOfOrder) docList.get(0);
				EventList finalEventLists = getParentForm().getFinalEventList();
				StOfOrder stOf = (StOfOrder) finalEventLists.get(getParentForm().getSelectedIndex());
				stOf.setUsestatus(0L);
				stOf.setEot_message(respstOfOrder.getEot_message());
			}
			showMessage("提示", message);
			
		}
		// This runs for every command, including "invalid" after the custom handling above.
		super.doExecuteCommand(commandId);
	}

	@Override
	public boolean canModify() {
		EventList finalEventList = getParentForm().getFinalEventList();
		StOfOrder stOfOrder = (StOfOrder) finalEventList
				.get(getParentForm().getSelectedIndex());
		Long approve = stOfOrder.getApprovestatus();// 审批状态
		Long usestatus = stOfOrder.getUsestatus();// 作废
		// Editing is allowed only when approvestatus is neither 0 nor 1, usestatus is not 1, and
		// there is no process instance. For example, approve 4 with usestatus 2 and no process
		// gives true, while approve 1 gives false.
		if (approve != 0 && approve != 1 && usestatus != 1
				&& stOfOrder.getProcessInstanceId() == null) {
			return true;
		}
		return false;
	}

	public boolean canNew() {
		EventList finalEventList = getParentForm().getFinalEventList();
		StOfOrder stOfOrder = (StOfOrder) finalEventList
				.get(getParentForm().getSelectedIndex());
		// New lines need usestatus 2 and approvestatus 4. A header that has been sent for
		// approval, shown by a process instance id, is still refused.
		if (stOfOrder.getUsestatus() != null&&(stOfOrder.getUsestatus().equals(2L) && stOfOrder.getApprovestatus()
				.equals(4L))) {
				if(stOfOrder.getProcessInstanceId() != null) {
					showMessage("提示", "单据已送审，不能新增细单！");
					return false;
				}
				//检查当前用户的GPCS_PLACEPOINT中关联的所属库房,也就是STORAGE表,必须有
				Long placePoint=ErpClientUserManager.getEmployee().getPlacepointid();
				String hql="select t.storageid from gpcs_placepoint t where t.placepointid = "+placePoint;
				List<Map> list= doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hql,null, null);
				// Exactly one placepoint row with a non-null storageid is required, which keeps
				// the get(0) calls in beforeNew from failing.
				if(list==null||list.size()!=1||ObjectHelper.isNULL(list.get(0).get("storageid"))){
					showMessage("提示", "没有找到当前登录人对应门店的保管账信息！");
					return false;
				}
				return true;
		}
		showMessage("提示", "总单不是临时状态或者审批状态不为初始状态，不允许新增细单！");
		return false;
	}

    @Override
    public boolean canDelete() {
        EventList finalEventList=this.getParentForm().getFinalEventList();
        StOfOrder stOfOrder=(StOfOrder)finalEventList.get(this.getParentForm().getSelectedIndex());
        // This is the same header condition as canNew, but without the storage check.
        if(stOfOrder.getUsestatus()!=null&&(stOfOrder.getUsestatus().equals(2L)&&stOfOrder.getApprovestatus().equals(4L))){ //临时状态
        	if(stOfOrder.getProcessInstanceId()!=null){
                showMessage("提示","单据已送审，不能删除！");
                return false;
            }
          return true;
    }else{
      showMessage("提示","总单不是临时状态，不可以直接刪除！");
      return false;
        }
    }

  public EOTForm getPropertyForm() {
    // Single-line edits use a fresh StOfOrderDtl under the model id "stStoreOrderDtl".
    return new StStoreOrderDtlForm(new StOfOrderDtl(), "stStoreOrderDtl");
  }
 
}
