/*
 * Property form for one StsetDtl row, laid out in the "baseinfo" and "otherinfo" sections. Its
 * real work is narrowing the picker for the "storage.opcode" field: it appends conditions to the
 * inherited picker filters so the picker drops items already recorded in the current Stset and
 * keeps only items of the user's entry.
 */
package com.meldavan.scm.tr.base.stset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.stset.domain.StsetDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>描述: 物品详情界面类</p>
 */
public class StsetDtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public StsetDtlForm(StsetDtl stsetDtl,String modelid) {
        super(stsetDtl, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators(){
        String[] seps = new String[] { "baseinfo", "otherinfo" };

        return seps;
    }

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Extra conditions are added only for the storage.opcode picker; every other field gets
		// the inherited filters unchanged.
		List querylist = super.getPickerOtherWheres(fieldName);
		if ("storage.opcode".equals(fieldName)) {
			//当前用户的管理单元
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			// When the parent Stset has no stsetid, the exclusion clause is skipped and no
			// already-listed item is filtered out.
			Long stsetid = (Long) this.getPropertyValue("stset.stsetid");
			if (stsetid != null) {
				StringBuilder wheres = new StringBuilder();
				/*排除本套装明细中已有的物品*/
				wheres.append(
								"not exists (select 1 from bms_st_set_dtl dd where dd.storageid={alias}.storageid ")
						.append(" and dd.stsetid = ").append(stsetid).append(
								" ) ");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres.toString());
				query.setSelect(true);
				querylist.add(query);
			}

			// The entry condition is an equality match on entryid typed as Long; with no entry id
			// it is left off, so the picker is not narrowed by entry.
			if (entryid != null) {
				HighQuery query = new HighQuery();
				query.setProperties("entryid");
				query.setType("=");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			return querylist;
		} else{
			return super.getPickerOtherWheres(fieldName);
		}
	}

    
    private Logger logger = LoggerFactory.getLogger(StsetDtlForm.class);


}
