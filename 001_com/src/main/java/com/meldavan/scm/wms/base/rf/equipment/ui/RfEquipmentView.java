/*
 * Master view for equipment that supplies AbstractMasterView with its table, property, search and
 * query forms and with a blank entity for create and update events. Every form is given the same
 * model id, rfEquipment, so they all refer to one module. Each getter builds a new instance on
 * every call instead of caching one.
 */
package com.meldavan.scm.wms.base.rf.equipment.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipment;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipmentQuery;
import com.meldavan.scm.wms.base.rf.equipment.domain.RfEquipmentSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 设备主档视图类<br>
 */

public class RfEquipmentView extends AbstractMasterView {

	/**
	 * 获取表单的名称 并把他作为表单名和模块名称<br>
	 * 
	 * @return
	 */
	
	public String getModelId() {

		// This id is reused as the model and form id of every form this view creates.
		return "rfEquipment";
	}

	/**
	 * 数据的编辑属性表单 在这个方法里获取表单此表单可以是单独的表单类<br>
	 * 
	 * @return
	 */
	
	public EOTForm getPropertyForm() {
		return new RfEquipmentForm(new RfEquipment(), getModelId());
	}

	/**
	 * 数据的表格数据表单<br>
	 * 
	 * @return
	 */
	
	public EOTTableForm getTableForm() {
		// Each call makes a fresh, empty data store for a new table form.
		EOTDataStore dataStore = new EOTDataStore();
		return new RfEquipmentTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * 数据的检索条件表单<br>
	 * 
	 * @return
	 */
	
	public EOTSearchForm createSearchForm() {
		// The search form is backed by an RfEquipmentSearch entity, not by RfEquipment.
		return new RfEquipmentSearchForm(new RfEquipmentSearch(), getModelId());
	}

	/**
	 * 更新和新建时的事件处理实体
	 */
	
	public EOTEntity getEOTEntity() {

		// Returns a new blank RfEquipment on each call, so no state carries over between events.
		return new RfEquipment();
	}

	public EOTForm createQueryForm() {
		// The query form is backed by a separate RfEquipmentQuery entity.
		return new RfEquipmentQueryForm(new RfEquipmentQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(RfEquipmentView.class);

}
