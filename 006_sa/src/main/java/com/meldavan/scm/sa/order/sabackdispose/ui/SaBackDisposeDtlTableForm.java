/*
 * Detail table that sits under the sales-return header table. It builds blank detail entities and
 * opens SaBackDisposeDtlForm as its property form. It is read-only: modify returns false, and the
 * new, edit, delete, save and query commands are hidden. It has no child form of its own, names
 * "rgid" as its parent relation key, and sends its queries through the MyBatis path.
 */
package com.meldavan.scm.sa.order.sabackdispose.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDisposeDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 销退收货明细表单
*/
@SuppressWarnings({"unchecked", "rawtypes"})
public class SaBackDisposeDtlTableForm extends EOTTableForm implements ApplicationListener {
	//logger组件
    private Logger logger = LoggerFactory.getLogger(SaBackDisposeDtlTableForm.class);

	/**
	 * 根据父模型创建子模型
	 *
	 * @param parentFormModel
	 * @param property
	 */
	public SaBackDisposeDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 根据数据存储和模型创建表单
	 *
	 * @param store
	 * @param formId
	 */
	public SaBackDisposeDtlTableForm(EOTDataStore store, String formId) {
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
	 * 创建子模型，明细表单没有子模型
	 *
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
										   ValueModel valueHolder, EventList masterList) {
		EOTDataStore store = new EOTDataStore();

		// Returns null, so no further child table is nested beneath the detail rows.
		return null;
	}

	/**
	 * 注册命令
	 */
    @Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start with the initial use status and the new edit status, the same defaults
		// the header table sets.
		SaBackDisposeDtl saBackDisposeDtl = new SaBackDisposeDtl();
		saBackDisposeDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);        //单据使用状态默认为"0"：保存
		saBackDisposeDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);        //单据编辑状态默认为"0"：新增
		return saBackDisposeDtl;
	}

	/**
	 * 弹出编辑界面
	 */
    @Override
	public EOTForm getPropertyForm() {
		EOTForm form = new SaBackDisposeDtlForm(new SaBackDisposeDtl(), "saBackDisposeDtl");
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
		// Save and query are hidden here on top of the new, edit and delete commands that the
		// header table also hides.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canModify() {
		return false;
	}

	@Override
	public String getParentRelateName() throws Exception {
		// Fixed key name given to the base table form for relating these rows to their parent
		// header.
		return "rgid";
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
