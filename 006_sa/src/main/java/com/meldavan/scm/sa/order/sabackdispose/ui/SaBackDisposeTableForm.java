/*
 * Master table of sales-return receipts that turns the selected receipts into sales-return
 * documents. It is read-only for editing and limits its list to the current user's entry, with
 * rgtype and usestatus both equal to 2. It creates a SaBackDisposeDtlTableForm child to hold each
 * receipt's detail rows. The custom genSaback command checks the selected headers against those
 * child rows, reads two role parameters, and sends the selection together with the resulting flags
 * to the server.
 */
package com.meldavan.scm.sa.order.sabackdispose.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDisposeDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 销退收货表单
*/
@SuppressWarnings({"unchecked", "rawtypes"})
public class SaBackDisposeTableForm extends EOTTableForm implements ApplicationListener {
	//logger组件
    private Logger logger = LoggerFactory.getLogger(SaBackDisposeTableForm.class);

	/**
	 * 根据父模型创建子模型
	 *
	 * @param parentFormModel
	 * @param property
	 */
	public SaBackDisposeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 根据数据存储和模型创建表单
	 *
	 * @param store
	 * @param formId
	 */
	public SaBackDisposeTableForm(EOTDataStore store, String formId) {
		super(store, formId);
	}

	/**
	 * 获得过滤列名称
	 *
	 * @return
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * 创建子模型
	 *
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
										   ValueModel valueHolder, EventList masterList) {
		// 创建子模型实例
		EOTDataStore store = new EOTDataStore();
		// The child uses the detail model id "saBackDisposeDtl", and genSaback later looks up
		// detail rows in getChildsDataMap under that same key, so the two strings must stay the
		// same.
		SaBackDisposeDtlTableForm childForm = new SaBackDisposeDtlTableForm(store, "saBackDisposeDtl");

		// 设置子模型的form对象
		childForm.setPropertyForm(new SaBackDisposeDtlForm(new SaBackDisposeDtl(), "saBackDisposeDtl"));
		childForm.setParentForm(this);
		addChildForm(childForm);
		return childForm;
	}

	/**
	 * 注册命令
	 */
    @Override
	protected void registerCommands() {
		// Registered here so that doExecuteCommand can dispatch "genSaback"; it is added before
		// the base class registers its own commands.
		addCommand("genSaback");
		super.registerCommands();
	}

    /**
     * 注册自定义权限参数
     */
    @Override
    public void registRoleOpParams() {
        //添加自定义权限参数
        addRoleOpParam(new EOTRoleOpParam("autokeep", "", "", "自动记保管账"));
        addRoleOpParam(new EOTRoleOpParam("autoSaProSet", "", "", "自动生成结算单"));
		super.registRoleOpParams();
    }

	@Override
	public EOTEntity beforeNew() {
		SaBackDispose saBackDispose = new SaBackDispose();
		saBackDispose.setUsestatus(EOTConstant.USESTATUS_INITIAL);        //单据使用状态默认为"0"：保存
		saBackDispose.setEotstatus(EOTConstant.EOTSTATUS_NEW);        //单据编辑状态默认为"0"：新增
		// The creation date is filled with the current client time; detail rows get no date.
		saBackDispose.setCredate(new Date());
		return saBackDispose;
	}	
	
	/**
	 * 页面按钮事件
	 *
	 * @param commandId commandId
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		// After genSaback finishes or returns early, the command id still goes on to the base
		// handler, so every command, including this one, reaches super.
		if ("genSaback".equals(commandId)) {
			genSaback(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * 生成销退单
	 */
	private void genSaback(String commandId) {
		// Validation is all-or-nothing: the first header with no detail list, or with a detail
		// price that is null or not above zero, shows a message and returns, so nothing is sent
		// for any of the selected headers.
		List selectedList = getSelectDataList();
		
        if (selectedList.size()<=0){
            showMessage("提示","请选择一条单据进行操作！");
            return;
        }
		for (int i=0;i<selectedList.size();i++) {
		    SaBackDispose saBackDispose = (SaBackDispose) selectedList.get(i);
		    HashMap<String,Map<Long, List<EOTEntity>>> cds = getChildsDataMap();
		    Map<Long, List<EOTEntity>> map = cds.get("saBackDisposeDtl");
			// Detail rows are looked up by the header's temporary id in the child form's data map;
			// a header whose list is present but empty passes the check.
			List<EOTEntity> saBackDisposeDtls = map.get(saBackDispose.getEot_tmpid());
			if (saBackDisposeDtls==null) {
			    showMessage("提示","你选择的收货单没有细单，不能生成销退单！");
			    return;
			}
			for (int j=0;j<saBackDisposeDtls.size();j++) {
			   SaBackDisposeDtl saBackDisposeDtl = (SaBackDisposeDtl) saBackDisposeDtls.get(j);
			   BigDecimal unitprice = saBackDisposeDtl.getUnitprice();
			   // For example, a price of 0 or -1.5 stops the run, while 0.01 passes.
			   if (unitprice==null || DoubleArith.compareTo(unitprice,BigDecimal.ZERO)<=0) {
			       showMessage("提示","ID为"+saBackDisposeDtl.getRgdtlid()+"的收货细单上没有价格或价格不大于零，不能生成销退单！");
			       return;
			   }
			}
	   }
        // Each flag becomes 1L only when the role parameter is exactly "1"; null, "0" or any other
        // text gives 0L, so both keys are always present in params.
        Map params = new HashMap();
        String autokeep = getRoleOpParams("autokeep");
        if (autokeep != null && autokeep.equals("1")) {
            params.put("autokeep", 1L);	
        }else {
            params.put("autokeep", 0L);	
        }
        
        String autoSaProSet = getRoleOpParams("autoSaProSet");
        if (autoSaProSet != null && autoSaProSet.equals("1")) {
            params.put("autoSaProSet", 1L);	
        }else {
            params.put("autoSaProSet", 0L);	
        }		

        sendToServer(commandId, params, selectedList);		
		
		
	}
	
	/**
	 * 弹出编辑界面
	 */
    @Override
	public EOTForm getPropertyForm() {
		EOTForm form = new SaBackDisposeForm(new SaBackDispose(), "saBackDispose");
		return form;
	}

	/**
	 * 根据权限屏蔽命令
	 *
	 * @return
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// 	此处的权限编码与代码属性-权限中增加的权限编码对应
		addUnVisibleCommand(getNewFormObjectCommandId());		//隐藏新增按钮
		addUnVisibleCommand(getModifyCommandId());				//隐藏编辑按钮
		addUnVisibleCommand(getDeleteCommandId());				//隐藏删除按钮		
		return super.getUnVisibleCommand();
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		Entry entry = ErpClientUserManager.getEntry();
		// With no entry, the method tells the user and returns null instead of a condition list.
		if (entry==null) {
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}
		
		List<HighQuery> querylist = super.appendExtraWheres();		
		HighQuery query = null;
		
		query = new HighQuery();
		// Three equality conditions are appended to the base list, all marked selected and typed
		// as Long: the current user's entry id, rgtype 2 and usestatus 2.
		query.setProperties("entry.entryid");
		query.setValue1(entry.getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		query = new HighQuery();
		query.setProperties("rgtype");
		query.setValue1(2L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		query = new HighQuery();
		query.setProperties("usestatus");
		query.setValue1(2L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		
		return querylist;
	}	

	@Override
	public boolean canModify() {
		return false;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
