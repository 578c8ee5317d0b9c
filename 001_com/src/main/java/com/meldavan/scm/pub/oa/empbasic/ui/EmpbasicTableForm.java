/*
 * Staff master table that sets up six child tables: experience, contract, major, training detail,
 * bank card and loan record. Each child has its own data store and property form, and has this
 * table as its parent. New staff rows get default values, and every query is limited to selfflag =
 * 1. A role operation parameter is also registered for this table.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.oa.contract.domain.Contract;
import com.meldavan.scm.pub.oa.contract.ui.ContractForm;
import com.meldavan.scm.pub.oa.contract.ui.ContractTableForm;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;
import com.meldavan.scm.pub.oa.empbasic.domain.Empbasic;
import com.meldavan.scm.pub.oa.experience.domain.Experience;
import com.meldavan.scm.pub.oa.experience.ui.ExperienceForm;
import com.meldavan.scm.pub.oa.experience.ui.ExperienceTableForm;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;
import com.meldavan.scm.pub.oa.loanrecord.ui.LoanrecordForm;
import com.meldavan.scm.pub.oa.major.domain.Major;
import com.meldavan.scm.pub.oa.major.ui.MajorForm;
import com.meldavan.scm.pub.oa.major.ui.MajorTableForm;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;
import com.meldavan.scm.pub.oa.train.ui.TrainDtlForm;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EmpbasicTableForm extends EOTTableForm implements
		ApplicationListener {

	public EmpbasicTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EmpbasicTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Each child is registered with addChildForm instead of being returned, which is why the
	 * method returns null; each child is also given this table as its parent form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		//工作经历
		EOTDataStore dataStoreexp = new EOTDataStore();
		ExperienceTableForm experienceTableForm = new ExperienceTableForm(dataStoreexp, "experience");
		experienceTableForm.setPropertyForm(new ExperienceForm(new Experience(), "experience"));
		experienceTableForm.setParentForm(this);
		this.addChildForm(experienceTableForm);
		//合同
		EOTDataStore dataStorecon = new EOTDataStore();
		ContractTableForm contractTableForm = new ContractTableForm(dataStorecon, "contract");
		contractTableForm.setPropertyForm(new ContractForm(new Contract(), "contract"));
		contractTableForm.setParentForm(this);
		this.addChildForm(contractTableForm);
		//专业技术
		EOTDataStore dataStoremaj = new EOTDataStore();
		MajorTableForm majorTableForm = new MajorTableForm(dataStoremaj, "major");
		majorTableForm.setPropertyForm(new MajorForm(new Major(), "major"));
		majorTableForm.setParentForm(this);
		this.addChildForm(majorTableForm);
		//培训记录
		EOTDataStore datatrain = new EOTDataStore();
		TrainforempbasicDtlTableForm trainforempbasicDtlTableForm = new TrainforempbasicDtlTableForm(datatrain, "trainDtl");
		trainforempbasicDtlTableForm.setPropertyForm(new TrainDtlForm(new TrainDtl(), "trainDtl"));
		trainforempbasicDtlTableForm.setParentForm(this);
		this.addChildForm(trainforempbasicDtlTableForm);
		//银行卡
		EOTDataStore databankcard = new EOTDataStore();
		// The bank card child's beforeNew reads this table's selected row, so the setParentForm
		// call below is needed before a card can be created.
		BankcardTableForm bankcardTableForm = new BankcardTableForm(databankcard, "bankcard");
		bankcardTableForm.setPropertyForm(new BankcardForm(new Bankcard(), "bankcard"));
		bankcardTableForm.setParentForm(this);
		this.addChildForm(bankcardTableForm);
		//借支信息
		EOTDataStore dataloanrecord = new EOTDataStore();
		OaLoanrecordDtlTableForm oaLoanrecordDtlTableForm = new OaLoanrecordDtlTableForm(dataloanrecord, "loanrecord");
		oaLoanrecordDtlTableForm.setPropertyForm(new LoanrecordForm(new Loanrecord(), "loanrecord"));
		oaLoanrecordDtlTableForm.setParentForm(this);
		this.addChildForm(oaLoanrecordDtlTableForm);
		   return null;
	}

	@Override
	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();
		return registerLocalCommands;
	}
	
	
	@Override
	public EOTEntity beforeNew() {
		Empbasic instance = new Empbasic();
		instance.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		instance.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The entry date defaults to the server date. iskq, yinyang and selfflag default to 1;
		// since queries filter on selfflag = 1, new rows appear in the list.
		instance.setRzdate(EOTServerHelper.getServerSysDate());
		instance.setIskq(1L);
		instance.setYinyang(1L);
		instance.setSelfflag(1L);
		return instance;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new EmpbasicForm(new Empbasic(), "empbasic");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public void registRoleOpParams(){
		// Registers the "oacheckempbasic" operation parameter so that it can be assigned to roles.
		addRoleOpParam(new EOTRoleOpParam("oacheckempbasic", "", "", "查看人员基本信息"));
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The platform's where conditions are kept, and one more is appended to them.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery dto = new HighQuery();
		// An equality test on selfflag against the Long value 1; rows with any other selfflag are
		// left out of every query of this table.
		dto.setProperties("selfflag");
		dto.setValue1(1L);
		dto.setType("=");
		dto.setSelect(true);
		dto.setClassType(Long.class);		
		list.add(dto);
		return list;
		
	}

}
