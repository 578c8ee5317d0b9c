/*
 * Runs a point-of-sale cashier screen: it lays out a goods query field with a running total and
 * score, a line-item table, an order-level "other info" form and three promotion tables, and binds
 * function keys and Alt combinations to the cashier actions. Line items live in
 * retailDtlTableForm, as its final event list plus its EOTDataStore. Each pricing action changes
 * the selected line, recomputes that line's real money and use price (calcRealMoney,
 * calcUsePrice), and then rolls all lines up into properties of retailKpOtherInfoForm through
 * calcSum. Later checks, such as the whole-order discount limits, read those properties back by
 * name. Server work goes through sendRequest, which prefixes each command with retailDtlView's
 * model id. Goods can be added only after settleDayMap has been given a "useday" and a "rsaclass"
 * from outside.
 */
package com.meldavan.scm.retail.base.kp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.RetailKPConstant;
import com.meldavan.scm.pub.picker.MemberInfoPicker;
import com.meldavan.scm.pub.picker.StQtyForRetailKPPicker;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.PromSalesInfo;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.RetailKpOtherInfo;
import com.meldavan.scm.retail.base.kp.otherInfo.showDlg.CashDialog;
import com.meldavan.scm.retail.base.kp.otherInfo.showDlg.PersonInfoDlg;
import com.meldavan.scm.retail.base.kp.otherInfo.ui.GoodsQtyPicker;
import com.meldavan.scm.retail.base.kp.otherInfo.ui.PromSalesInfoTableForm;
import com.meldavan.scm.retail.base.kp.otherInfo.ui.RetailKpOtherInfoForm;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTextField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.richclient.application.Application;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * Acts as the ActionListener for every button and text field it creates, matching on the action
 * command, and as the KeyListener that turns Enter in the query field into a goods lookup.
 */
@SuppressWarnings({"unchecked", "rawtypes", "static-access"})
public class RetailSalesPanel extends JPanel implements ActionListener,KeyListener{    
    
	Logger logger = LoggerFactory.getLogger(RetailSalesPanel.class);
    // sendRequest calls getModelId on this view to build every server command name, so it must be
    // non-null before any server-backed action runs.
    RetailDtlView retailDtlView = null ;
    
	// Filled from the screen size in initFrame, which the constructor calls first; the builders
	// use height to size their panels as fractions of the screen.
	int width = 0; 
    int height = 0;
    // Fixed pixel width shared by the left column, the item area and the other-info panel.
    int leftWidth = 880;    
	 
    // Recomputed from scratch by getTotalMoneyAndScore as the sum of every line's total_line; it
    // is not touched by the discount methods.
    BigDecimal totalmoney = new BigDecimal(0);//商品总金额
    // Derived as totalmoney × proportion each time getTotalMoneyAndScore runs; it is shown on
    // screen and not sent to the server here.
    BigDecimal score = new BigDecimal(0);     //积分
    // Score rate. Wrapping the double in new BigDecimal keeps its exact binary value, so a total
    // of 123.45 scores 12.3450000000000006…, which shows as 12.35 after the two-place HALF_UP
    // display rounding.
    Double proportion = 0.1D;
    // Registered with this panel as both ActionListener and KeyListener; keyPressed watches it for
    // Enter and runs a goods query with the typed text.
    public JTextField inputfeild;//查询框和计算框   
    // Display-only text area rewritten by getTotalMoneyAndScore; createRightPanel replaces it with
    // a new area if it is ever called.
    public JTextArea  jtextarea_money;//显示商品 总金额 、 积分

    protected Dimension textfeildsize = new Dimension(280,45);

    // Preferred size shared by the query field and the small panel that holds it.
    Dimension size = new Dimension(100, 35) ;
    
    // Set to an empty RetailDtl in createCenterPanel; the line-level methods work on the table's
    // selected or listed rows, not on this field.
    protected RetailDtl retailDtl;
    // Overwritten by each of the three east-panel builders in turn, so after layout it holds the
    // instance made for the already-applied promotions table.
    protected PromSalesInfo promSalesInfo;
    
    // The line items of the current sale. Its final event list is what every total and discount
    // loop reads, and its data store is updated alongside so changes reach persistence.
    private RetailDtlTableForm retailDtlTableForm ;
    //已享受促销优惠
    private PromSalesInfoTableForm promSalesInfoTableForm ;
    //整单促销优惠
    private PromSalesInfoTableForm wPromInfoTableForm ;
    //单品促销优惠
    private PromSalesInfoTableForm oPromInfoTableForm ;
    // Holds order-level values by property name (receivalmoney, realmoney, manualpremoney, member
    // fields, group-buy id and so on), shared by the calculations and dialogs below.
    private RetailKpOtherInfoForm retailKpOtherInfoForm ;
    
    
    
    // Lazily filled by cash() from the server and reused afterwards; it is fetched again only
    // while it is null or empty.
    private List<SettleType> settleTypeList;
    

	public PromSalesInfoTableForm getwPromInfoTableForm() {
		return wPromInfoTableForm;
	}

	public void setwPromInfoTableForm(PromSalesInfoTableForm wPromInfoTableForm) {
		this.wPromInfoTableForm = wPromInfoTableForm;
	}

	public PromSalesInfoTableForm getoPromInfoTableForm() {
		return oPromInfoTableForm;
	}

	public void setoPromInfoTableForm(PromSalesInfoTableForm oPromInfoTableForm) {
		this.oPromInfoTableForm = oPromInfoTableForm;
	}

	public PromSalesInfoTableForm getPromSalesInfoTableForm() {
		return promSalesInfoTableForm;
	}

	public void setPromSalesInfoTableForm(
			PromSalesInfoTableForm promSalesInfoTableForm) {
		this.promSalesInfoTableForm = promSalesInfoTableForm;
	}

	// Expected to carry "useday" (Date) and "rsaclass" (Long). queryGoodsAndAddRetailDtl refuses
	// to run without both, and saveTmpRetailDtl sends them with the order.
	private Map settleDayMap = new HashMap();//存放通用日期的map

	public Map getSettleDayMap() {
		return settleDayMap;
	}

	public void setSettleDayMap(Map settleDayMap) {
		this.settleDayMap = settleDayMap;
	}

	// initFrame runs before the view is stored, so nothing reached from layout may depend on
	// retailDtlView.
	public RetailSalesPanel(RetailDtlView retailDlgView) {
		super();
		initFrame();
		this.retailDtlView = retailDlgView;
	}
	
    public RetailDtlView getRetailDtlView() {
		return retailDtlView;
	}
    
    public RetailDtl getRetailDtl(){
    	return this.retailDtl;
    }
    
    public void setRetailDtl(RetailDtl retailDtl){
    	this.retailDtl = retailDtl;
    }
    
	public RetailDtlTableForm getRetailDtlTableForm() {
		return retailDtlTableForm;
	}

	public void setRetailDtlTableForm(RetailDtlTableForm retailDtlTableForm) {
		this.retailDtlTableForm = retailDtlTableForm;
	}

	public void setRetailDtlView(RetailDtlView retailDlgView) {
		this.retailDtlView = retailDlgView;
	}

    public RetailKpOtherInfoForm getRetailKpOtherInfoForm() {
		return retailKpOtherInfoForm;
	}

	public void setRetailKpOtherInfoForm(RetailKpOtherInfoForm retailKpOtherInfoForm) {
		this.retailKpOtherInfoForm = retailKpOtherInfoForm;
	}



    // Reads the screen size before building children because every child sizes itself from height.
    // It puts the query strip at the top and the item and promotion area in the centre.
    private void initFrame()
    {
        //获取屏幕大小，根据屏幕分辨率大小填充
        Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int)screensize.getWidth();
        height = (int)screensize.getHeight();

        // The titled border with an empty title only draws a frame around the whole cashier area.
        JPanel jp = new JPanel();
        jp.setBorder(BorderFactory.createTitledBorder(""));
        jp.setLayout(new BorderLayout());        
        jp.add(createLeftQueryPanel(), BorderLayout.NORTH);
        jp.add(createLeftPanel(), BorderLayout.CENTER);
 
        
        setLayout(new BorderLayout()); 
        add(jp, BorderLayout.CENTER);
        jp.requestFocusInWindow();
    }

    /**
     * 创建收银台左边界面
     * @return
     */
    private JPanel createLeftPanel(){
        // Items and other info on the left (CENTER), the three promotion tables on the right
        // (EAST).
        JPanel topPanel = new JPanel(new BorderLayout());
        topPanel.add(createWestPanel(), BorderLayout.CENTER);
        topPanel.add(createEastPanel(), BorderLayout.EAST);

        // Asks for the full screen height; BorderLayout will shrink it to fit the frame.
        topPanel.setPreferredSize( new Dimension(leftWidth, height));

        return topPanel;
    }

    /**
     * 创建收银台的左上界面
     * @return
     */
    private JPanel createWestPanel(){
        // The item table fills the centre and the other-info form sits below it.
        JPanel westPanel = new JPanel(new BorderLayout());

        westPanel.add(createCenterPanel(),BorderLayout.CENTER);
        westPanel.add(createLeftDownPanel(), BorderLayout.SOUTH);
        westPanel.setPreferredSize(new Dimension(leftWidth, height));
        
        return westPanel;
    }

    /**
     * 创建收银台的左下角其他信息
     * @return
     */
    private JPanel createLeftDownPanel(){
    	JPanel jp = new JPanel();
    	JPanel otherPanel = new JPanel(new BorderLayout());
        otherPanel.setBorder(BorderFactory.createTitledBorder("其他信息"));
        
        // Creates a fresh form on each call and replaces the field, so anything wired into the old
        // form (promotion tables, item table) must be wired again through setRetailKpOtherInfo.
        retailKpOtherInfoForm = new RetailKpOtherInfoForm(new RetailKpOtherInfo(),"goodsQtyOtherInfo");        
        otherPanel.add(retailKpOtherInfoForm.getControl(), BorderLayout.CENTER);       
        // Takes a quarter of the screen height, for example 270 pixels on a 1080-pixel screen.
        otherPanel.setPreferredSize(new Dimension(leftWidth, (int)(height * 0.25)));
        
        jp.add(otherPanel);
        return otherPanel;
    }

    // Builds the top strip: the query field with its prompt text and the read-only total/score
    // area. It also calls registerAction, which is where the keyboard shortcuts of the live panel
    // get bound.
    public JPanel createLeftQueryPanel()
    {
        JPanel jp = new JPanel(new BorderLayout());
        JPanel panel = new JPanel();

        // Passes 40 and 10 through createJXTextField, which turns them into a minimum size of
        // Dimension(40, 10); the visible size then comes from setPreferredSize below.
        inputfeild = createJXTextField("F12录入查询", 40, 10,true);
        inputfeild.setPreferredSize(size);
        panel.add(inputfeild);
        panel.setPreferredSize(size);
        
        jtextarea_money = new JTextArea(4,10);
        jtextarea_money.setEditable(false);
        jtextarea_money.setAlignmentX(CENTER_ALIGNMENT);
        jtextarea_money.setAlignmentY(CENTER_ALIGNMENT);        
        // Shows the starting zero values until the first getTotalMoneyAndScore call replaces the
        // text.
        jtextarea_money.setText("  总金额:"+totalmoney+"\n\n"+"   积分:"+score);
        
        panel.add(jtextarea_money);
        
       
        jp.add(panel, BorderLayout.WEST);

        // Six percent of the screen height, truncated to an int: 1080 × 0.06 = 64.8 becomes 64.
        jp.setPreferredSize(new Dimension(leftWidth, (int)(height * 0.06)));
        
        // Registers every shortcut on this panel; without this call the F-keys and Alt
        // combinations do nothing.
        registerAction(jp);
        
        return jp;
    }
    
    /**
     * 创建收银台左上的商品信息登录界面
     * @return
     */
    public JPanel createCenterPanel() {
    	// Creates the line-item table over a new, empty EOTDataStore under the "retailDtl" id;
    	// every later line operation goes through this form.
    	JPanel panel = createBorderLayoutPanel();
    	panel.setBorder(BorderFactory.createTitledBorder("商品信息"));
    	
    	retailDtl = new RetailDtl();
        retailDtlTableForm = new RetailDtlTableForm(new EOTDataStore(), "retailDtl");
        JComponent control = retailDtlTableForm.getControl();
        
        panel.add(control, BorderLayout.CENTER);
    	
    	return panel;
    }

    /**
     * 创建收银台的右侧界面
     * @return
     */
    public JPanel createEastPanel()
    {
        // North, centre and south hold the whole-order, single-item and already-applied promotion
        // tables.
        JPanel eastPanel = new JPanel(new BorderLayout());

        eastPanel.add(createEastofnorthPanel(), BorderLayout.NORTH);
        eastPanel.add(createEastofcenterPanel(), BorderLayout.CENTER);
        eastPanel.add(createEastofsouthPanel(), BorderLayout.SOUTH);

        
        // Fixed 300 × 768 preferred size; the width matches the 300-pixel width used by the three
        // sub-panels.
        eastPanel.setPreferredSize(new Dimension(300, 768));
        
        return eastPanel;
    }

    /**
     * 创建收银台的右上角区域
     * @return
     */
    public JPanel createEastofnorthPanel(){
    	JPanel panel = createBorderLayoutPanel();
    	panel.setBorder(BorderFactory.createTitledBorder("整单促销优惠信息"));
    	
        promSalesInfo = new PromSalesInfo();
        // Whole-order promotion table. It is later handed to retailKpOtherInfoForm so the form can
        // fill it.
        wPromInfoTableForm = new PromSalesInfoTableForm(new EOTDataStore(), "promSalesInfo");
        JComponent control = wPromInfoTableForm.getControl();
        
        // Twenty percent of the screen height; together with the 40% and 30% panels below, the
        // right column asks for 90% of it.
        panel.setPreferredSize(new Dimension(300, (int)(height * 0.2)));
        
        panel.add(control,BorderLayout.CENTER);
        return panel;
    }

    /**
     * 创建收银台的右中角区域
     * @return
     */
    public JPanel createEastofcenterPanel(){
    	JPanel panel = createBorderLayoutPanel();
    	panel.setBorder(BorderFactory.createTitledBorder("单品促销优惠信息"));
    	
        promSalesInfo = new PromSalesInfo();
        // Single-item promotion table, given 40% of the screen height.
        oPromInfoTableForm = new PromSalesInfoTableForm(new EOTDataStore(), "promSalesInfo");
        JComponent control = oPromInfoTableForm.getControl();
        
        panel.setPreferredSize(new Dimension(300, (int)(height * 0.40)));
        
        panel.add(control,BorderLayout.CENTER);
        return panel;
    }

    /**
     * 创建收银台的右下角区域
     * @return
     */
    public JPanel createEastofsouthPanel(){
    	JPanel panel = createBorderLayoutPanel();
    	panel.setBorder(BorderFactory.createTitledBorder("已享受促销优惠信息"));
    	
        promSalesInfo = new PromSalesInfo();
        // Table of promotions already applied; cash() clears it after a successful payment.
        promSalesInfoTableForm = new PromSalesInfoTableForm(new EOTDataStore(), "promSalesInfo");
        JComponent control = promSalesInfoTableForm.getControl();
        
        panel.setPreferredSize(new Dimension(300, (int)(height * 0.30)));
        
        panel.add(control,BorderLayout.CENTER);
        return panel;
    }

    
    // Builds a column holding the same commands as registerAction and binds the same key strokes
    // again. Putting an existing key stroke into an InputMap replaces the entry, so the bindings
    // end up the same. It also replaces jtextarea_money with a new text area.
    public JPanel createRightPanel() {
    	JPanel jp = new JPanel();
        
        JPanel panel = new JPanel(new FlowLayout());
        jtextarea_money = new JTextArea(4,10);
        jtextarea_money.setEditable(false);
        jtextarea_money.setAlignmentX(CENTER_ALIGNMENT);
        jtextarea_money.setAlignmentY(CENTER_ALIGNMENT);        
        jtextarea_money.setText("  总金额:"+totalmoney+"\n\n"+"   积分:"+score);
        panel.add(jtextarea_money);
    	
    	// The label shows key plus name, while the action command is the bare name that
    	// actionPerformed compares against.
    	JButton queryGoodsInfo = createIconButton("F3","查询货品","F3Icon") ;
        panel.add(queryGoodsInfo);
        
    	JButton checkStQty = createIconButton("F4","查看库存","F4Icon") ;
    	panel.add(checkStQty);
    	
    	JButton inputCNCardNo = createIconButton("F5","录入医保卡号","F5Icon") ;
    	panel.add(inputCNCardNo);
    	
    	JButton inputPerson = createIconButton("F6","录入客户信息","F6Icon") ;
    	panel.add(inputPerson);
    	
    	JButton inputClerker = createIconButton("F7","更改营业员","F7Icon") ;
    	panel.add(inputClerker);
    	
    	JButton inputCardno = createIconButton("ALT+H","录入会员信息","") ;
    	panel.add(inputCardno);
    	
    	JButton memberInfoPicker = createIconButton("ALT+F","选择会员","") ;
    	panel.add(memberInfoPicker);
    	
    	JButton cancelInsider = createIconButton("ALT+G","取消会员","") ;
    	panel.add(cancelInsider);
    	
    	JButton cash = createIconButton("F9","收款","F9Icon") ;
    	panel.add(cash);
    	
    	JButton moneyBox = createIconButton("F10","开钱箱","F10Icon") ;
    	panel.add(moneyBox);
    	
    	JButton modifyQty = createIconButton("ALT+Q","修改数量","") ;
    	panel.add(modifyQty);
    	
    	JButton invalidRetailDoc = createIconButton("ALT+I","整单作废","") ;
    	panel.add(invalidRetailDoc);
    	
    	JButton deleteRetailItem = createIconButton("DEL","删除选中细单","") ;
    	panel.add(deleteRetailItem);
    	
    	JButton saveTmpRetailDtl = createIconButton("ALT+S","保存挂单","") ;
    	panel.add(saveTmpRetailDtl);
    	
    	JButton queryTmpRetailDtl = createIconButton("ALT+A","查询挂单","") ;
    	panel.add(queryTmpRetailDtl);
    	
    	JButton cleanTmpRetailDtl = createIconButton("ALT+C","清除挂单","") ;
    	panel.add(cleanTmpRetailDtl);
    	
    	JButton dtlManualPreMoney = createIconButton("ALT+V","单品手工优惠","") ;
    	panel.add(dtlManualPreMoney);
    	
    	JButton mainManualPreMoney = createIconButton("ALT+Z","整单手工优惠","") ;
    	panel.add(mainManualPreMoney);
    	
    	JButton dtlSubpPrice = createIconButton("ALT+X","单品手工减价","") ;
    	panel.add(dtlSubpPrice);
    	
    	JButton dtlDisc = createIconButton("ALT+B","单品手工折扣","") ;
    	panel.add(dtlDisc);
    	
    	// Plain function keys, bound for the whole focused window so they work whichever field has
    	// focus.
    	addKeyAction("queryGoodsInfo", KeyEvent.VK_F3, queryGoodsInfoAction);
    	addKeyAction("checkStQty", KeyEvent.VK_F4, checkStQtyAction);
    	addKeyAction("inputCNCardNo", KeyEvent.VK_F5, inputCNCardNoAction);
    	addKeyAction("inputPerson", KeyEvent.VK_F6, inputPersonAction);
    	addKeyAction("inputClerker", KeyEvent.VK_F7, inputClerkerAction);
    	
    	addKeyAction("cash", KeyEvent.VK_F9, cashAction);
    	addKeyAction("moneyBox", KeyEvent.VK_F10, moneyBoxAction);
    	
    	// Alt combinations use the ALT_MASK modifier; the binding names double as ActionMap keys,
    	// so a repeated name replaces the earlier action.
    	addUnionKeyAction("modifyQty", KeyEvent.VK_Q, KeyEvent.ALT_MASK, modifyQtyAction);
    	addUnionKeyAction("deleteRetailDtl", KeyEvent.VK_DELETE, KeyEvent.ALT_MASK, deleteRetailDtlAction);
    	addUnionKeyAction("invalidRetailDoc", KeyEvent.VK_I, KeyEvent.ALT_MASK, invalidRetailDocAction);
    	addUnionKeyAction("saveTmpRetailDtl", KeyEvent.VK_S, KeyEvent.ALT_MASK, saveTmpRetailDtlAction);
    	addUnionKeyAction("queryTmpRetailDtl", KeyEvent.VK_A, KeyEvent.ALT_MASK, queryTmpRetailDtlAction);
    	addUnionKeyAction("cleanTmpRetailDtl", KeyEvent.VK_C, KeyEvent.ALT_MASK, cleanTmpRetailDtlAction);
    	addUnionKeyAction("inputCardno", KeyEvent.VK_H, KeyEvent.ALT_MASK, inputCardnoAction);
    	addUnionKeyAction("memberInfoPicker", KeyEvent.VK_F, KeyEvent.ALT_MASK, memberInfoPickerAction);
    	addUnionKeyAction("cancelInsider", KeyEvent.VK_G, KeyEvent.ALT_MASK, cancelInsiderAction);
    	addUnionKeyAction("dtlManualPreMoney", KeyEvent.VK_V, KeyEvent.ALT_MASK, dtlManualPreMoneyAction);
    	addUnionKeyAction("mainManualPreMoney", KeyEvent.VK_Z, KeyEvent.ALT_MASK, mainManualPreMoneyAction);
    	addUnionKeyAction("dtlSubpPrice", KeyEvent.VK_X, KeyEvent.ALT_MASK, dtlSubpPriceAction);
    	addUnionKeyAction("dtlDisc", KeyEvent.VK_B, KeyEvent.ALT_MASK, dtlDiscAction);
        
    	
    	// Fixed 190-pixel width, which is narrower than the 150-pixel buttons plus FlowLayout gaps
    	// allow for two per row, so they stack one per row.
    	panel.setPreferredSize(new Dimension(190, height));
    	
        jp.add(panel);

        jp.setBorder(BorderFactory.createTitledBorder("操作区"));
        
        return jp;
    }
    
    // An empty 200 × 200 panel with a black line border; nothing is placed in it here.
    public JPanel createPhotoPanel(){
        JPanel panel = createBorderLayoutPanel();
        panel.setBorder(BorderFactory.createLineBorder(Color.black));
        panel.setPreferredSize(new Dimension(200,200));
        
        return panel;
    }

/***************************************************************************************************
 *                            Utility and Simple methods
 ***************************************************************************************************
 */
    
    /**
     * 创建boderLayout 布局 panel
     * @return
     */
    private JPanel createBorderLayoutPanel(){
        // Shared helper so each titled section can add a single control in CENTER and have it fill
        // the space.
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        return panel;
    }
    
    private Dimension getLableSize(int i){
        return new Dimension(60,40);
    }
    
    /**
     * 创建向x轴布局管理的panel
     * @return
     */
    public JPanel createXBoxLayOutPanel(){
        // BoxLayout must be given the same panel it lays out, which is why the panel is created
        // before the layout.
        JPanel panel = new JPanel();
        BoxLayout layout = new BoxLayout(panel, BoxLayout.X_AXIS);
        panel.setLayout(layout);

        return panel;
    }

    /**
     * 创建向y轴布局管理的panel
     * @return
     */
    public JPanel createYBoxLayOutPanel(){
        JPanel panel = new JPanel();
        BoxLayout layout = new BoxLayout(panel, BoxLayout.Y_AXIS);
        panel.setLayout(layout);

        return panel;
    }

    private JLabel createJLabel(String name) {
        // Uses a 14-point plain font by name; if that family is not installed, AWT falls back to a
        // default font.
        JLabel jLabel = new JLabel(name);
        jLabel.setFont(new Font("微软雅黑", Font.PLAIN, 14));
        return jLabel;
    }
    
    // Setting preferred, minimum and maximum to the same size keeps BoxLayout and similar managers
    // from stretching or shrinking the label.
    private JLabel createJLabel(String name, Dimension size) {
        JLabel jLabel = new JLabel(name);
        jLabel.setFont(new Font("微软雅黑", Font.PLAIN, 14));
        jLabel.setPreferredSize(size);
        jLabel.setMaximumSize(size);
        jLabel.setMinimumSize(size);
        return jLabel;
    }

    private JTextField createJTextField(int size) {
        // Editable by default; the two-argument overload does the listener wiring.
        return createJTextField(size, true);
    }
    
    // The tip becomes the JXTextField prompt shown while the field is empty. Registering this
    // panel as both listeners is what lets keyPressed see Enter in the query field.
    private JTextField createJXTextField(String tip,int height, int size,boolean editable) {
        JXTextField field = new JXTextField(tip);
        field.setMinimumSize(new Dimension(height, size));
        field.setEditable(editable);
        // A JTextField with no explicit action command fires its current text as the command, so
        // Enter in a field reaches actionPerformed with the typed text. It only acts if that text
        // matches a button name.
        field.addActionListener(this);
        field.addKeyListener(this);
        return field;
    }
    
    private JTextField createJTextField(int height, int size,boolean editable) {
        // The second argument is the column count, and the same pair also becomes the minimum
        // size.
        JTextField field = new JTextField(size);
        field.setMinimumSize(new Dimension(height, size));
        field.setEditable(editable);
        field.addActionListener(this);
        field.addKeyListener(this);
        return field;
    }
    
    private JTextField createJTextField(int size, boolean editable) {
        JTextField field = new JTextField(size);
        field.setEditable(editable);
        field.addActionListener(this);
        field.addKeyListener(this);
        return field;
    }
    
    private JButton createJButton(String name) {
        // The label doubles as the action command, so the text must match an actionPerformed
        // branch to do anything.
        JButton button = new JButton(name);
        button.setActionCommand(name);
        button.addActionListener(this);
        return button;
    }
    
    
    // The command is the bare name (without the key prefix) so actionPerformed matches it; the
    // visible label is key plus name, for example F9 followed by the payment label.
    private JButton createIconButton(String kname, String name,String iconName) {       
        JButton button = new JButton();
        button.setActionCommand(name);
        // setLabel is the older AWT-style alias of setText on AbstractButton.
        button.setLabel(kname+name);
        button.setBackground(Color.BLUE);
        button.setToolTipText(name);
        button.setPreferredSize(new Dimension(150, 30));
        button.addActionListener(this);
        return button;
    }
    
    // Binds a key with no modifiers on key press (onKeyRelease false), with WHEN_IN_FOCUSED_WINDOW
    // so it fires while any component of the window has focus.
    private void addKeyAction(String name, int key, Action action) {
    	JComponent jcp = this;
    	InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // The name links the InputMap entry to the ActionMap entry; a later call with the same
        // name and key replaces both.
        KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
        im.put(keyctrly, name);
        jcp.getActionMap().put(name, action);
    }
    
    
    // key2 is a modifier mask such as KeyEvent.ALT_MASK, not a second key code.
    private void addUnionKeyAction(String name, int key1, int key2, Action action) {
    	JComponent jcp = this;
    	InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke keyctrly = KeyStroke.getKeyStroke(key1, key2);
        im.put(keyctrly, name);
        jcp.getActionMap().put(name, action);
    }
    
    
    // Parses a key-stroke description through KeyStroke.getKeyStroke(String), which returns null
    // for text it cannot parse.
    private void addUnionKeyAction(String name, String key, Action action) {
    	JComponent jcp = this;
    	InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke keyctrly = KeyStroke.getKeyStroke(key);
        im.put(keyctrly, name);
        jcp.getActionMap().put(name, action);
    }
    
  
    /**
     *
     * @param args
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        Container contentPane = frame.getContentPane();
        RetailSalesPanel panel = new RetailSalesPanel(null);
        contentPane.add(panel);
        frame.pack();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }

    // Dispatches on the action command, which for buttons is the bare name given to
    // createIconButton. An unmatched command, such as typed text from a field, falls through every
    // branch.
    public void actionPerformed(ActionEvent event) 
    {
        String actionCommand = event.getActionCommand();
        
        if (actionCommand.equals("帮助")) 
        {
        } 
        else if (actionCommand.equals("删除选中细单")) 
        {
            deleteRetailDtl();
        }
        else if (actionCommand.equals("修改数量")) {
            modifyQty();
        }
        else if (actionCommand.equals("查看库存")) {
            checkStQty();
        }
        else if (actionCommand.equals("录入医保卡号")) {
            inputCNCardNo();
        }
        else if (actionCommand.equals("录入客户信息")) {
            inputPerson();
        }
        
        else if (actionCommand.equals("保存挂单")) {
            // true asks saveTmpRetailDtl to show its success message; cash() passes false to stay
            // silent.
            saveTmpRetailDtl(true);
        }
        else if (actionCommand.equals("查询挂单")) {
            queryTmpRetailDtl();
        }
        else if (actionCommand.equals("清除挂单")) {
            cleanTmpRetailDtl();
        }
        else if (actionCommand.equals("收款")) {
            cash();
        }
        else if (actionCommand.equals("开钱箱")) {
        }
        
       else if (actionCommand.equals("整单作废")) {
            invalidRetailDoc();
        }
        else if (actionCommand.equals("更改营业员")) {
            inputClerker();
        }
        
        else if (actionCommand.equals("查询货品")) 
        {
            // Clears the query field first so old text is not left behind while the goods picker
            // opens.
            inputfeild.setText("");
            queryGoodsAndAddRetailDtl(null);
        }
        
        else if (actionCommand.equals("录入会员信息")) {
        	inputCardno();
        }
        
        else if (actionCommand.equals("选择会员")) {
        	memberInfoPicker();
        }
        
        else if (actionCommand.equals("取消会员")){
        	cancelInsider();
        }
        
        else if (actionCommand.equals("单品手工优惠")) 
        {
            dtlManualPreMoney();
        }
        
        else if (actionCommand.equals("整单手工优惠")) 
        {
            mainManualPreMoney();
        }
        
        else if (actionCommand.equals("单品手工减价")) 
        {
            dtlSubpPrice();
        }
        
        else if (actionCommand.equals("单品手工折扣")) 
        {
            dtlDisc();
        }
    }
    
    /**
     * 
     * 整单手工优惠
     */
    private void mainManualPreMoney(){
    	// Group-buy orders (a groupreqid set on the form) are barred from every manual discount,
    	// so the check comes before any prompt.
    	BigDecimal groupreqdocid = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("groupreqid");
    	if(groupreqdocid != null){
    		showMessage("错误","对不起，团购申请单调入不允许参加任何促销！");
    		return;
    	}
    	
    	// inputMainPre returns null on an empty cart or a cancelled dialog; isNumber(null) is
    	// false, so both cases end here without a message.
    	BigDecimal receivalmoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("receivalmoney");
    	String text = inputMainPre();
    	if(isNumber(text)){
    		BigDecimal mainpremoney = new BigDecimal(text);
    		//判断优惠金额是否为负数
    		BigDecimal zero = BigDecimal.ZERO; 
    		// Zero is allowed and clears the discount; for receivalmoney 100, an input of 120 is
    		// rejected while 100 passes this check.
    		if(mainpremoney.compareTo(zero)<0){
    			showMessage("提示", "优惠金额不能小于0");
    			return ;
    		}else if(mainpremoney.compareTo(receivalmoney)>0){
    			showMessage("提示", "优惠金额不能大于应收金额");
    			return ;
    		}else{
    			// doMainManualPre repeats both range checks and then adds the lowest-price ceiling
    			// from calcMaxMainPre.
    			doMainManualPre(mainpremoney);
    		}
    		
    	}
    }
    
    // Refuses to prompt when realmoney is null or zero. Otherwise it shows the original, real and
    // already-discounted amounts and proposes "1" as the default.
    private String inputMainPre() {
    	BigDecimal realmoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("realmoney");
    	if(realmoney == null || realmoney.compareTo(BigDecimal.ZERO)==0)
    	{
    		showMessage("提示", "您还没有添加货品,细单为空!");
    		return null;
    	}
    	
        BigDecimal receivalmoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("receivalmoney");
        BigDecimal manualpremoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("manualpremoney");
        if(manualpremoney == null)
        	manualpremoney = BigDecimal.ZERO;
        
        return JOptionPane.showInputDialog(null, "原金额:" + receivalmoney 
        		+ "\n" + "实收金额:" + realmoney
        		+ "\n" + "已优惠金额:" + manualpremoney
        		+ "\n" + "请输入整单优惠金额", "1");
    }
    
    // Order matters here: it validates against calcMaxMainPre, wipes the old order-level shares
    // and whole-order gift lines, recomputes each line's real money, stores the new amount, and
    // only then spreads it across the lines.
    private void doMainManualPre(BigDecimal mainpremoney)
    {
    	BigDecimal receivalmoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("receivalmoney");
    	BigDecimal zero = new BigDecimal(0);
		if(mainpremoney.compareTo(zero)<0)
		{
			showMessage("提示", "优惠金额不能小于0");
			return ;
		}
		else if(mainpremoney.compareTo(receivalmoney)>0)
		{
			showMessage("提示", "优惠金额不能大于应收金额");
			return ;
		} 
		else
		{
			BigDecimal premoney = mainpremoney;
			//根据 最低价限制 计算出能最多能够优惠的金额
			BigDecimal maxpre = calcMaxMainPre();
			if(premoney.compareTo(maxpre) > 0)
			{
	        	showMessage("提示","根据最低价限制,最多优惠"+ maxpre+ "元");
				return;
			}
			
			//先清除细单上的整单手工优惠、整单市场优惠
			clearMainMarketAndManualPre();
			
			//重新保存所有细单实收金额
			calcAllDtlRealMoney();
			
			//保存到整单优惠当中
			retailKpOtherInfoForm.setPropertyValue("manualpremoney", premoney);
			
			//均摊到细单
			doMainManual();
		}
    }
    
    // Spreads the order-level amounts with shareMain, recomputes every line's real money, runs the
    // per-line promotion step, recomputes again and finally rolls everything up with calcSum.
    // calcSum writes manualpremoney back as the sum of the line shares, which equals the entered
    // amount because the largest line absorbs the remainder.
    public void doMainManual()
    {
    	//均摊手工优惠金额(保存最高金额的细单，其他细单按比例)
    	shareMain();
    	
    	//重算下所有细单的实收金额
    	calcAllDtlRealMoney();
    	
    	//执行所有细单条目的单品优惠
    	doAllDtlProm();
    	
    	calcAllDtlRealMoney();
    	
    	//更新整单合计
    	calcSum();
    }
    
    //执行所有细单的单品优惠
    public void doAllDtlProm()
    {
    	// Walks the final event list in table order and calls doProm for each line, gift lines
    	// included.
    	List retailDtlList = retailDtlTableForm.getFinalEventList();
    	for(int r=0;r<retailDtlList.size();r++)
    	{
    		RetailDtl retailDtl = (RetailDtl) retailDtlList.get(r);
    		doProm(retailDtl);
    	}
    }
    
    //执行单个细单的单品优惠
    public void doProm(RetailDtl retailDtl)
    {
    	Long goodsid = retailDtl.getGoodsid();
    	BigDecimal goodsqty = retailDtl.getGoodsqty();
    	BigDecimal realmoney = retailDtl.getRealmoney();
    }
    
    /**
     * 均摊手工优惠金额
     * 保存到除最大金额细单之外的细单中、（计算方式:细单实收金额/整单实收金额）X优惠金额
     * 保存到最大金额的细单中、（计算方式:优惠金额-已计算的摊数）
     */
    public void shareMain()
    {
    	//取出所有细单明细
    	EventList retailDtlList = retailDtlTableForm.getFinalEventList();
    	// With no lines there is nothing to spread; the order-level values stay as they are.
    	if(retailDtlList== null || retailDtlList.size() <= 0)
    		return;
    	
    	//取出整单金额信息
        BigDecimal mainrealmoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("realmoney");
        // Each order-level amount read here is split into per-line shares; null properties count
        // as zero.
        BigDecimal manualmoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("manualmoney");
        BigDecimal manualpremoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("manualpremoney");
        BigDecimal mainmarketmoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("mainmarketmoney");
        BigDecimal mainmarketpremoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("mainmarketpremoney");
		
		if(mainrealmoney == null)
			mainrealmoney = BigDecimal.ZERO;
		if(manualmoney == null)
			manualmoney = BigDecimal.ZERO;
		if(manualpremoney == null)
			manualpremoney = BigDecimal.ZERO;
		
		if(mainmarketmoney == null)
			mainmarketmoney = BigDecimal.ZERO;
		if(mainmarketpremoney == null)
			mainmarketpremoney = BigDecimal.ZERO;
    	
    	//1、取得此单最大金额的细单行
        RetailDtl maxRetailDtl = null;
    	// Starts at row 0 with no line. A line replaces the current maximum only when its
    	// realmoney is strictly greater, so ties keep the earlier row and gift lines are never
    	// chosen.
    	int maxRow = 0;
        BigDecimal maxrealmoney = BigDecimal.ZERO;
		for(int row = 0; row < retailDtlList.size();row++) 
		{
			RetailDtl retailDtl = (RetailDtl)retailDtlList.get(row);
			
			// A missing gift flag is treated as 0, a normal line.
			Long presentflag = retailDtl.getPresentflag() == null ? 0 : retailDtl.getPresentflag();
			if(presentflag.equals(RetailKPConstant.NGPCS_KP_PRESENTFLAG_SINGLE) 
				|| presentflag.equals(RetailKPConstant.NGPCS_KP_PRESENTFLAG_ALL))
				continue;
			
			BigDecimal realmoney = retailDtl.getRealmoney();
			if(realmoney.compareTo(maxrealmoney)>0)
			{
				maxrealmoney = realmoney;
				maxRow = row;
				maxRetailDtl = retailDtl;
			}
		}
    	
    	//2、遍历所有细单非最大金额行, 对其进行等比例的摊销
    	BigDecimal tmpmarketrealmoney = BigDecimal.ZERO;
    	BigDecimal tmpmarketrealpremoney = BigDecimal.ZERO;
    	
    	BigDecimal tmpmunalmoney = BigDecimal.ZERO;
    	BigDecimal tmpmanualpremoney = BigDecimal.ZERO;
		for(int row = 0; row < retailDtlList.size();row++) 
		{
			RetailDtl retailDtl = (RetailDtl)retailDtlList.get(row);
			
			Long presentflag = retailDtl.getPresentflag() == null ? 0 : retailDtl.getPresentflag();
			if(presentflag.equals(RetailKPConstant.NGPCS_KP_PRESENTFLAG_SINGLE) 
				|| presentflag.equals(RetailKPConstant.NGPCS_KP_PRESENTFLAG_ALL))
				continue;
			// The largest line is skipped here because it receives the remainder in step 3.
			if(maxRow == row)
				continue;
			
			BigDecimal realmoney = retailDtl.getRealmoney();
			BigDecimal percent = null;
			// percent = line realmoney / order realmoney at 4 decimals, rounded up: 40 / 100 gives
			// 0.4000 and 1 / 3 gives 0.3334. It stays null when the order total is zero.
			if(mainrealmoney.compareTo(BigDecimal.ZERO)!=0)
				percent = realmoney.divide(mainrealmoney, 4,BigDecimal.ROUND_UP);
				
			//计算市场优惠金额
			BigDecimal dtlmainmarketmoney = BigDecimalUtil.multiply(percent, mainmarketmoney);
			// Running totals of what has been handed out, so the largest line can take exactly
			// what is left.
			tmpmarketrealmoney = BigDecimalUtil.add(tmpmarketrealmoney, dtlmainmarketmoney);
			retailDtl.setMainmarketmoney(dtlmainmarketmoney);
			
			//计算市场培育金
			BigDecimal dtlmainmarketpremoney = BigDecimalUtil.multiply(percent, mainmarketpremoney);
			tmpmarketrealpremoney = BigDecimalUtil.add(tmpmarketrealpremoney, dtlmainmarketpremoney);
			retailDtl.setMainmarketpremoney(dtlmainmarketpremoney);
			
			
			//计算整单手工优惠金额
			BigDecimal dtlmainmoney =	BigDecimalUtil.multiply(percent, manualmoney);
			tmpmunalmoney = BigDecimalUtil.add(tmpmunalmoney, dtlmainmoney);
			retailDtl.setMainmanualmoney(dtlmainmoney);
			
			//计算整单手工培育金
			BigDecimal dtlmainpremoney =	BigDecimalUtil.multiply(percent, manualpremoney);
			// With an order discount of 10 and two lines of 60 and 40, the 40 line gets 0.4 × 10 =
			// 4 here and the 60 line later gets 10 − 4 = 6.
			tmpmanualpremoney = BigDecimalUtil.add(tmpmanualpremoney, dtlmainpremoney);
			retailDtl.setMainmanualpremoney(dtlmainpremoney);
			
			//保存细单信息
			recalc(retailDtl);
		}
		
		//3、遍历完了之后，把剩下的手工优惠、市场优惠,放到maxRetailDtl
		BigDecimal maxmarketmoney = BigDecimalUtil.subtract(mainmarketmoney, tmpmarketrealmoney);
		maxRetailDtl.setMainmarketmoney(maxmarketmoney);
		
		BigDecimal maxmarketpremoney = BigDecimalUtil.subtract(mainmarketpremoney, tmpmarketrealpremoney);
		maxRetailDtl.setMainmarketpremoney(maxmarketpremoney);
		
		BigDecimal maxmanualmoney =	BigDecimalUtil.subtract(manualmoney, tmpmunalmoney);
		maxRetailDtl.setMainmanualmoney(maxmanualmoney);
		
		BigDecimal maxmanualpremoney = BigDecimalUtil.subtract(manualpremoney, tmpmanualpremoney);
		maxRetailDtl.setMainmanualpremoney(maxmanualpremoney);
		
		// The largest line is recalculated last, after its four remainder fields are set.
		recalc(maxRetailDtl);
    }
    
    //更新所有细单的实收金额
    public void calcAllDtlRealMoney()
    {
    	//取出所有细单明细
    	List retailDtlList = retailDtlTableForm.getFinalEventList();
    	// Gift lines (flags 1 and 2) are skipped because calcRealMoney leaves them unchanged
    	// anyway; a null flag counts as a normal line.
    	for(int r=0;r<retailDtlList.size();r++)
    	{
    		RetailDtl retailDtl = (RetailDtl) retailDtlList.get(r); 
    		Long presentflag = retailDtl.getPresentflag();
    		if(presentflag == null || (!presentflag.equals(1L) && !presentflag.equals(2L)))
    			calcRealMoney(retailDtl);//更新、保存细单的实收金额
    	}
    }
    
    public void clearMainMarketAndManualPre()
    {
    	clearMainMarketAndPre();
    }
    
    //清除所有细单的整单市场优惠数据
    public void clearMainMarketAndPre()
    {
    	// Zeroes the whole-order manual share and both market shares on each line; the
    	// mainmanualmoney field is left as it is.
    	List retailDtlList = retailDtlTableForm.getFinalEventList();
    	for(int r=0;r<retailDtlList.size();r++)
    	{
    		RetailDtl retailDtl = (RetailDtl) retailDtlList.get(r);
    		retailDtl.setMainmanualpremoney(BigDecimal.ZERO);
    		retailDtl.setMainmarketmoney(BigDecimal.ZERO);
    		retailDtl.setMainmarketpremoney(BigDecimal.ZERO);
    		
    		//对该单中买赠条目进行删除
    		Long presentflag = retailDtl.getPresentflag();
    		if(presentflag != null && presentflag.equals(RetailKPConstant.NGPCS_KP_PRESENTFLAG_ALL))
    		{
    			// Removes whole-order gift lines from the event list; stepping r back keeps the
    			// loop from skipping the line that slides into position r.
    			retailDtlList.remove(r);
    			r--;
    		}
    	}
    	
    	// Resets the order-level market figure so the next shareMain spreads zero for it.
    	retailKpOtherInfoForm.setPropertyValue("mainmarketpremoney", BigDecimal.ZERO);
    }
    
    // Returns the most that can be discounted: for each normal line, (useprice − lowprice) ×
    // goodsqty, where lowprice is zero here. For example useprice 12.5 and qty 2 give 25; gift
    // lines add nothing.
    public BigDecimal calcMaxMainPre()
    {
    	BigDecimal sum = BigDecimal.ZERO;
    	List retailDtlList = retailDtlTableForm.getFinalEventList();
    	//循环所有细单条目，计算是否超出单品最低价限制
		for(int r=0;r<retailDtlList.size();r++)
		{
			RetailDtl retailDtl = (RetailDtl) retailDtlList.get(r);
			Long presendflag = retailDtl.getPresentflag()==null?0:retailDtl.getPresentflag();
			if(!presendflag.equals(0L)) continue;
			
			BigDecimal useprice = retailDtl.getUseprice();
			BigDecimal lowprice = BigDecimal.ZERO;
			BigDecimal goodsqty = retailDtl.getGoodsqty();
			
			//可优惠金额 = (使用单价 - 最低价) * 商品数
			BigDecimal m = BigDecimalUtil.subtract(useprice, lowprice);
			sum = BigDecimalUtil.add(sum, BigDecimalUtil.multiply(m, goodsqty));
		}
		
		return sum;
    }
	
	// Payment flow: make sure the sale is saved on the server and has an rsaid, pick the
	// settlement types, show the payment dialog, send the chosen payments and clear the screen on
	// success.
	private void cash() {
        List retailDtls = retailDtlTableForm.getFinalEventList();
        Long rsaid = null;
        if (retailDtls == null || retailDtls.size() <= 0) {
            showMessage("提示", "请选择一条单据后进行该操作！");
            return;
        }
        // If every line already has an rsadtlid, rsaid ends up as the last line's rsaid. At the
        // first unsaved line the whole sale is saved silently and its returned rsaid is used
        // instead.
        for (int i = 0; i < retailDtls.size(); i++) {
            RetailDtl retailDtl = (RetailDtl) retailDtls.get(i);
            rsaid = retailDtl.getRsaid();
            if (retailDtl.getRsadtlid() == null) {
                rsaid = saveTmpRetailDtl(false);
                break;
            }
        }
        
        // A failed save, or saved lines without an rsaid, stops payment here; saveTmpRetailDtl has
        // already shown any server message.
        if (rsaid == null) {
        	return;
        }
        
        CashDialog dlg = null;

        try { 
            if (null == settleTypeList || settleTypeList.size() <= 0) {
                Courier reqCourier = new Courier();
                Map params = new HashMap();                
                reqCourier.getParamMap().putAll(params);
                EOTReqHelper reqHelper = new EOTReqHelper();
                // Uses the fixed command "settleType_getSettleType" rather than sendRequest, so
                // this call does not depend on retailDtlView's model id.
                Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "settleType_getSettleType");
                Map paramMap = respCourier.getParamMap();
                settleTypeList = (List) paramMap.get("entitys");
            }
            // The dialog reads the amounts to collect from the other-info form it is given.
            dlg = new CashDialog(retailKpOtherInfoForm, "零售收款", settleTypeList);            
            dlg.showDialog();
            if (dlg.isOk()) {
            	List rightList = new ArrayList();
            	DefaultTableModel rightModel = dlg.getRightModel();
            	Vector dataVectors = rightModel.getDataVector();
            	// Each row of the dialog's right-hand table is id, name, amount text and remaining
            	// text in columns 0 to 3; they are copied into plain maps for the request.
            	for (int i = 0; i < dataVectors.size(); i++) {
            		Vector rightVoc = (Vector)dataVectors.get(i);
            		Long settletypeid = (Long)rightVoc.get(0);
            		String settletype = (String)rightVoc.get(1);
            		String money = (String)rightVoc.get(2);
            		String remainmoney = (String)rightVoc.get(3);
            		Map map = new HashMap();
            		map.put("settletypeid", settletypeid);
            		map.put("settletype", settletype);
            		map.put("money", money);
            		map.put("remainmoney", remainmoney);
            		rightList.add(map);
            	}
            	
                Map params = new HashMap();
                params.put("rsaid", rsaid);
                params.put("rightmodel", rightList);
                
                // Sent as "<modelId>_cash" with the sale id and the list of payments.
                Courier respCourier = sendRequest("cash", params);
                Map<String, Object> paramMap = respCourier.getParamMap();
                String result = (String) paramMap.get("result");
                String message = (String)paramMap.get("message");
                if (result != null && "success".equals(result)) {
                	showMessage("提示", "零售收款成功！");
                	
                  	// 清空界面数据
                   	retailDtlTableForm.getFinalEventList().clear();
               	    retailDtlTableForm.getDataStore().clear();
               	    
               	    //清空促销优惠信息
               	    this.getPromSalesInfoTableForm().getFinalEventList().clear();
               	    this.getwPromInfoTableForm().getFinalEventList().clear();
               	    this.getoPromInfoTableForm().getFinalEventList().clear();
               	    
               	    //清空其它信息
               	    this.getRetailKpOtherInfoForm().reset();  
                } else {
                	showMessage("提示", message);
                }
            }
        } 
        catch (Exception e) {
        	showMessage("提示", "零售收款失败！");
        }
	}
	
    // Recounts the lines and puts the sum of their realmoney into receivalmoney; calcSum uses the
    // sum of total_line for the same property. It also wires the promotion tables and the item
    // table into the other-info form.
    public void setRetailKpOtherInfo(){
    	EventList finalEventList = retailDtlTableForm.getFinalEventList();
    	EOTDataStore dataStore = retailDtlTableForm.getDataStore();
		
    	// With no lines it returns before touching the form, so the previous totals and wiring
    	// stay in place.
    	if(finalEventList == null || finalEventList.size() <= 0)
    		return;
    	
		BigDecimal total_line = BigDecimal.ZERO;
    	BigDecimal realmoney = BigDecimal.ZERO;
    	
    	BigDecimal dtl_lines = BigDecimal.ZERO;
		for (int i = 0; i < finalEventList.size(); i++) {
	    	RetailDtl retailDtl = (RetailDtl) finalEventList.get(i);
	    	BigDecimal dtl_realmoney = retailDtl.getRealmoney();
	    	total_line = BigDecimalUtil.add(total_line, dtl_realmoney);
	    	realmoney = BigDecimalUtil.add(realmoney, dtl_realmoney);
	    	// dtl_lines counts every row, gift lines included, as a BigDecimal.
	    	dtl_lines = BigDecimalUtil.add(dtl_lines, BigDecimal.ONE);
		} 			
		
		// These links let the form fill the promotion tables; queryGoodsAndAddRetailDtl relies on
		// them being set before it calls setPromSalesInfo.
		retailKpOtherInfoForm.setPromSalesInfoTableForm(promSalesInfoTableForm);
		retailKpOtherInfoForm.setwPromInfoTableForm(wPromInfoTableForm);
		retailKpOtherInfoForm.setoPromInfoTableForm(oPromInfoTableForm);
		retailKpOtherInfoForm.setRetailDtlTableForm(retailDtlTableForm);
		
		retailKpOtherInfoForm.setPropertyValue("dtl_lines", dtl_lines);
		retailKpOtherInfoForm.setPropertyValue("receivalmoney", total_line);

		retailDtlTableForm.setPromSalesInfoTableForm(promSalesInfoTableForm);
    }

    // Removes each selected row from both the event list and the data store, then refreshes the
    // on-screen total and the other-info figures.
    private void deleteRetailDtl() 
    {
    	if( retailDtlTableForm != null )
    	{
	        List selectDataList = retailDtlTableForm.getSelectDataList();
	        EventList finalEventList = retailDtlTableForm.getFinalEventList();
	        EOTDataStore dataStore = retailDtlTableForm.getDataStore();
	        
	        // Nothing happens without a selection or with an empty table.
	        if (selectDataList == null || selectDataList.size() <= 0 || finalEventList == null || finalEventList.size() <= 0) {
	            return;
	        }
	
	        for (int i = 0; i < selectDataList.size(); i++) {
	            RetailDtl retailDtl = (RetailDtl) selectDataList.get(i);
	            finalEventList.remove(retailDtl);
	            dataStore.delete(retailDtl);
	        }
    	}
        
        //设置商品的总数量
        getTotalMoneyAndScore();  
        
        //设置其他信息里面的内容
        setRetailKpOtherInfo();       
    }
    
    private Action helpAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            showMessage("提示", "F4帮助快捷键");
        }
    };
    
    // Each Action below only forwards to the matching method, so the keyboard path and the button
    // path behave the same.
    private Action invalidRetailDocAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	invalidRetailDoc();
        }
    };        

    private Action deleteRetailDtlAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	deleteRetailDtl();
        }
    };        
    
    private Action modifyQtyAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	modifyQty();
        }
    };        
    
    // Applies one typed quantity to every selected line and recomputes each line's total_line from
    // its unit price.
    private void modifyQty() {
        List selectDataList = retailDtlTableForm.getSelectDataList();
        EventList finalEventList = retailDtlTableForm.getFinalEventList();
        EOTDataStore dataStore = retailDtlTableForm.getDataStore();
        
        

		// At least one selected row is required; a cancelled or empty dialog then just returns.
		if( selectDataList == null || selectDataList.size()<=0)
        {
            showMessage("提示","请选择一条单据后进行操作！");
			return;
		}

		String s_goodsqty = JOptionPane.showInputDialog("输入数量");

		if (s_goodsqty == null || "".equals(s_goodsqty)) {
			return;
		}
		Double serialNumber = 0D;

		try {
			// Parsing as a double serves only as validation; the quantity actually stored is a
			// BigDecimal parsed from the same text.
			serialNumber = Double.parseDouble(s_goodsqty);
		} catch (Exception e) {
			showMessage("提示", "请输入数字");
			return;
		}
		
		BigDecimal goodsqty = new BigDecimal(s_goodsqty);
		
		List finalEventPojoList = new ArrayList();
		for (int i = 0; i < selectDataList.size(); i++) {
			RetailDtl retailDtl = (RetailDtl) selectDataList.get(i);
			BigDecimal unitprice = retailDtl.getUnitprice()==null ? BigDecimal.ZERO
					: retailDtl.getUnitprice();

			retailDtl.setGoodsqty(goodsqty);
			// total_line = qty × unitprice at 2 places, HALF_UP: qty 3 at 9.995 gives 29.985,
			// which is stored as 29.99. A null unit price counts as zero.
			retailDtl.setTotal_line(goodsqty.multiply(unitprice).setScale(2,BigDecimal.ROUND_HALF_UP));
			dataStore.update(retailDtl);
		}

		// 设置商品的总数量
		getTotalMoneyAndScore();

		// 设置其他信息里面的内容
		setRetailKpOtherInfo(); 
		
    }

    // Voiding needs a selected line that has an rsaid, meaning the sale was already saved on the
    // server; the server does the voiding.
    protected void invalidRetailDoc() {
    	try {
    		RetailDtl retailDtl = (RetailDtl) retailDtlTableForm.getSelectData();    	
	    	if( retailDtl == null ) {
	    		showMessage("提示", "请选择一条单据后进行该操作！");
	    		return;
	    	}
	    	
	    	Long rsaid = retailDtl.getRsaid();
	    	if(rsaid == null) {
	    		showMessage("提示", "没有总单ID，不能进行该操作！");
	    		return ;
	    	}
    	
	        Map params = new HashMap();
	        params.put("rsaid", rsaid);
	        
	        Courier respCourier = sendRequest("invalidRetailDoc", params);
	        Map<String, Object> paramMap = respCourier.getParamMap();
	    	String result = (String) paramMap.get("result");
	    	String message = (String)paramMap.get("message");
	    	if(result!=null && "success".equals(result))
	    	{
	    		showMessage("提示", "整单作废成功！");
	        	// Only the item list and its data store are cleared here.
	        	retailDtlTableForm.getFinalEventList().clear();
	    	    retailDtlTableForm.getDataStore().clear();
	    	}
	        else
	        {
	        	showMessage("提示", message);
	        }
    	} catch (Exception e) {
    		// Failures are printed and reported with a generic message rather than passed on to
    		// the caller.
    		e.printStackTrace();
    		showMessage("提示", "整单作废失败！");
    	}
    }
    
    private Action queryTmpRetailDtlAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	queryTmpRetailDtl();
        }
    };

    private Action cleanTmpRetailDtlAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	cleanTmpRetailDtl();
        }
    };
    
    private Action inputCardnoAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	inputCardno();
        }
    };
    
    private Action memberInfoPickerAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	memberInfoPicker();
        }
    };
    
    private Action cancelInsiderAction = new AbstractAction(){
    	public void actionPerformed(ActionEvent e){
    		cancelInsider();
    	}
    };
    
    private Action dtlManualPreMoneyAction = new AbstractAction(){
    	public void actionPerformed(ActionEvent e){
    		dtlManualPreMoney();
    	}
    };
    
    private Action mainManualPreMoneyAction = new AbstractAction(){
    	public void actionPerformed(ActionEvent e){
    		mainManualPreMoney();
    	}
    };
    
    private Action dtlSubpPriceAction = new AbstractAction(){
    	public void actionPerformed(ActionEvent e){
    		dtlSubpPrice();
    	}
    };
    
    private Action dtlDiscAction = new AbstractAction(){
    	public void actionPerformed(ActionEvent e){
    		dtlDisc();
    	} 
    };
    
    // Same as the button path: the query field is cleared and the picker opens with no preset
    // filter.
    private Action queryGoodsInfoAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	inputfeild.setText("");
            queryGoodsAndAddRetailDtl(null);
        }
    };
    
    // Adds goods through a modal picker working on the table's own data store, then refreshes the
    // display total, the other-info figures and all three promotion tables, in that order.
    private void queryGoodsAndAddRetailDtl(List<HighQuery>  otherWheres) 
    {
    	//取出逻辑日和班次
    	Date useday = (Date)getSettleDayMap().get("useday");
    	Long rsaclass = (Long)getSettleDayMap().get("rsaclass");
    	
    	// A business day and shift must be chosen first; both come from settleDayMap, which is
    	// filled from outside.
    	if(useday == null || rsaclass == null)
    	{
            showMessage("提示","没有选择班次和逻辑日不能进行操作");
    		return;
    	}
		
        // The picker gets the item table, this panel and the shared data store, so the lines it
        // adds appear in the same table.
        GoodsQtyPicker picker = new GoodsQtyPicker();
        picker.setOwnerForm(retailDtlTableForm);
        picker.setRetailSalesPanel(this);
        picker.setDataStore(retailDtlTableForm.getDataStore());
        picker.showDialog();
        
        //设置商品的总数量
        getTotalMoneyAndScore();
        
        //设置其他信息里面的内容
        setRetailKpOtherInfo();
        
        //设置促销优惠信息
        setPromSalesInfo();
        
        //设置单品促销优惠信息
        setOnePromlist();
        
        //设置整单促销优惠信息
        setWPromlist();
    }
    
    // Delegates to the form, which fills the promotion tables that setRetailKpOtherInfo linked to
    // it.
    public void setPromSalesInfo(){
    	retailKpOtherInfoForm.setPromSalesInfo();
    }
    
    public void setOnePromlist(){
    	retailKpOtherInfoForm.getOnePromlist();
    }
    
    public void setWPromlist(){
    	retailKpOtherInfoForm.getWPromlist();
    }
    
    // Per-line percentage discount. It needs a non-zero receivalmoney and a selected row, and
    // takes the rate as a percent of the line's total_line, where 100 means no discount.
    protected void dtlDisc(){
    	BigDecimal receivalmoney = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("receivalmoney");
    	if(receivalmoney == null || receivalmoney.compareTo(BigDecimal.ZERO)==0)
    	{
    		showMessage("提示", "您还没有添加货品,细单为空!");
    		return ;
    	}
    	
    	RetailDtl retailDtl = (RetailDtl)retailDtlTableForm.getSelectData();
    	BigDecimal yuanmoney = retailDtl.getTotal_line();
    	BigDecimal zhekoulv = retailDtl.getManualrate();
    	// A line without a stored rate shows 100 in the prompt.
    	if(zhekoulv == null)
    		zhekoulv = new BigDecimal(100);
    	BigDecimal zhekouhoumoney = retailDtl.getManualmoney()==null?BigDecimal.ZERO:retailDtl.getManualmoney();
    	
        String text = JOptionPane.showInputDialog("原金额:" + yuanmoney 
        		+ "\n" + "折扣金额:" + zhekouhoumoney
        		+ "\n" + "折扣后金额:" + BigDecimalUtil.subtract(yuanmoney, zhekouhoumoney)
        		 + "\n" + "折扣率:" + zhekoulv
        		+ "\n" + "请输入细单折扣率(%)", "100");
        // The group-buy check comes after the prompt, so the dialog is shown even for orders that
        // will be refused.
        BigDecimal groupreqdocid = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("groupreqid");
		if(groupreqdocid != null){
			showMessage("错误","对不起，团购申请单调入不允许参加任何促销！");
    		return;
		}
    	// A cancelled prompt returns; non-numeric text gets one more prompt below.
    	if(text==null) return ; 
        if(isNumber(text)){
            
            BigDecimal max = new BigDecimal(100);
            BigDecimal min = new BigDecimal(0);
            BigDecimal tmp = new BigDecimal(text);
            
            // The range is inclusive: 0 (free) and 100 (full price) are both accepted.
            if(tmp.compareTo(max) <= 0 && tmp.compareTo(min) >= 0 ){
    			BigDecimal manualratelimit = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("manualratelimit");
    			// manualratelimit is the lowest rate allowed: with a limit of 80, an input of 70
    			// is refused and 85 passes.
    			if(manualratelimit != null && manualratelimit.compareTo(tmp)>0)
    			{
    	            showMessage("错误", "折扣率不能低于店长打折上限："+ (manualratelimit.compareTo(BigDecimal.ONE)<0 ? "0" + manualratelimit : manualratelimit) + "折" );
    	            return;
    			}
    			
    			//检查能折到多低
    			if(!checkDiscount(text))
    				return;
    	            
		        calcManualRate(text);
    		}
    		else{
    			showMessage("手工折扣率输入错误", "折扣率不能大于100，不能小于0");
    		}
		}else{
			// Second and final attempt: a cancel or non-numeric answer here ends the action with
			// no message.
			text = JOptionPane.showInputDialog("原金额:" + yuanmoney 
	        		+ "\n" + "折扣金额:" + zhekouhoumoney
	        		+ "\n" + "折扣后金额:" + BigDecimalUtil.subtract(yuanmoney, zhekouhoumoney)
	        		+ "\n" + "折扣率:" + zhekoulv
	        		+ "\n" + "请输入细单折扣率(%)", "100");
			if(isNumber(text)){
	            
	            BigDecimal max = new BigDecimal(100);
	            BigDecimal min = new BigDecimal(0);
	            BigDecimal tmp = new BigDecimal(text);
	            
	            if(tmp.compareTo(max) <= 0 && tmp.compareTo(min) >= 0 ){
	    			BigDecimal manualratelimit = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("manualratelimit");
	    			if(manualratelimit != null && manualratelimit.compareTo(tmp)>0)
	    			{
	    	            showMessage("错误", "折扣率不能低于店长打折上限："+ (manualratelimit.compareTo(BigDecimal.ONE)<0 ? "0" + manualratelimit : manualratelimit) + "折" );
	    	            return;
	    			}
	    			
	    			//检查能折到多低
	    			if(!checkDiscount(text))
	    				return;
	    	            
			        calcManualRate(text);
	    		}
	    		else{
	    			showMessage("手工折扣率输入错误", "折扣率不能大于100，不能小于0");
	    		}
			}
		}
    }
    
    // Stores the rate on the selected normal line and sets manualmoney = total_line × (1 −
    // rate/100). For total_line 200 at rate 85 that is 200 × 0.15 = 30. It then recomputes real
    // money, use price and the order totals.
    public void calcManualRate(String text)
    {
        BigDecimal rate = new BigDecimal(text);
        RetailDtl retailDtl = (RetailDtl)retailDtlTableForm.getSelectData();

    	if( retailDtl ==null ) return ;

		//不是普通细单
		Long presendflag = retailDtl.getPresentflag()==null?0:retailDtl.getPresentflag();
		// Gift lines keep their values; only normal lines (flag 0 or null) take a manual rate.
		if(!presendflag.equals(0L)) return;

        BigDecimal xrate = BigDecimalUtil.divide(rate, new BigDecimal(100));//剩下的比率
		
		retailDtl.setManualrate(rate);
		
		BigDecimal realmoney = retailDtl.getTotal_line();
		BigDecimal manualmoney = BigDecimalUtil.multiply(realmoney, BigDecimalUtil.subtract(BigDecimal.ONE, xrate));
		retailDtl.setManualmoney(manualmoney);
		
		//重算实收金额
		calcRealMoney(retailDtl);
		
		//重算下 使用单价
		calcUsePrice(retailDtl);
    	
    	//更新合计
    	calcSum();
    }
    
    // Returns false, after showing a message, only when the low-price control is on (ctrllowprice
    // exactly 1) and the discounted unit price would fall below lowprice. In every other case it
    // returns true.
    boolean checkDiscount(String text){
    	RetailDtl retailDtl = (RetailDtl)retailDtlTableForm.getSelectData();
    	
		//检查折扣后是否低于最低价 如果: 禁止低于最低价  并且最低价有值 则进行判断
		
		BigDecimal ctrllowprice = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("ctrllowprice");
		// No selected row, or a control value other than 1, means there is nothing to check.
		if(retailDtl == null || (ctrllowprice == null || ctrllowprice.compareTo(BigDecimal.ONE)!=0))
			return true;
		BigDecimal lowprice = BigDecimal.ZERO;
		if(lowprice == null)
			return true;					
		
		//不是普通细单
		Long presendflag = retailDtl.getPresentflag();
		if(!presendflag.equals(0L)) return true;

		// Works in significant digits, not decimal places: realmoney 123.45 at rate 90 gives
		// 11110.5, which rounds to 11110 at 4 digits. Dividing by 100 gives 111.1, and over qty 2
		// the new price is 55.55.
		MathContext mc = new MathContext(4,RoundingMode.HALF_UP);
		BigDecimal realmoney = retailDtl.getRealmoney();
		BigDecimal rate = new BigDecimal(text);
		BigDecimal m = realmoney.multiply(rate, mc);
    	
    	//折后单价不能低于最低价
    	m = m.divide(new BigDecimal("100"),mc);
		BigDecimal goodsqty = retailDtl.getGoodsqty();
		BigDecimal newprice = m.divide(goodsqty,new MathContext(10, RoundingMode.HALF_UP));
		// lowprice is zero here, so only a negative discounted price fails this test.
		if(newprice.compareTo(lowprice) < 0)
		{
            showMessage("提示","折扣后金额为"+newprice.toPlainString()+"不能低于最低限价!最低限价为"+lowprice);
			return false;
		}
		
		return true;
    }
    
    // Per-line price cut: the user types the new unit price, and subprice records the difference
    // as reduced money.
    protected void dtlSubpPrice(){
    	String text = JOptionPane.showInputDialog("请输入减价后该货品的价格", "");
    	BigDecimal groupreqdocid = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("groupreqid");
		if(groupreqdocid != null){
			showMessage("错误","对不起，团购申请单调入不允许参加任何促销！");
    		return;
		}
		// A numeric first answer goes straight to subprice; otherwise the prompt appears once
		// more, where a negative price is refused.
		if(isNumber(text)){
    		subprice(text);
    	}else{
    		text = JOptionPane.showInputDialog("请输入减价后该货品的价格", "");
    		if(text.equals(""))
    			return;
        	if(isNumber(text)){
        		BigDecimal tmp = new BigDecimal(text);
        		BigDecimal zero = BigDecimal.ZERO;
        		if(tmp.compareTo(zero)==-1){
        			showMessage("错误", "价格必须为大于0的数字~!");
        			return ;
        		}
        		subprice(text);
        	}else{
        		showMessage("错误", "价格必须为数字~!");
        	}
    	}
    	
    }
        
    
    // Requires a selected row and a new price no higher than the unit price. It adds (current
    // useprice − new price) × qty to the line's cumulative reducedmoney.
    private void subprice(String text){
    	RetailDtl retailDtl = (RetailDtl)retailDtlTableForm.getSelectData();
    	if( retailDtl ==null ) return ;
    	
    	BigDecimal oldprice = retailDtl.getUseprice();
    	BigDecimal text_b = new BigDecimal(text);
    	BigDecimal unitprice_b = retailDtl.getUnitprice();
    	if(text_b.compareTo(unitprice_b)>0){
    		showMessage("错误", "减价价格不能大于原价格!");
    		return ;
    	}
    	
    	//本次减价
    	BigDecimal tmpreduceprice = BigDecimalUtil.subtract(oldprice, text_b);

    	//本次减价*数量=本次减价金额
    	BigDecimal goodsqty = retailDtl.getGoodsqty();
    	// Example with qty 3: from 10 down to 8 adds 2 × 3 = 6; a later cut from 8 to 7 adds 3, so
    	// the total is 9 and the average cut stored in reducedprice is 9 / 3 = 3.
    	BigDecimal thisreducemoney = BigDecimalUtil.multiply(goodsqty, tmpreduceprice);
    	
    	//以前的累计减价
    	BigDecimal oldreducemoney = retailDtl.getReducedmoney();
    	if(oldreducemoney == null)
    		oldreducemoney = BigDecimal.ZERO;
    	
    	//现在的累计减价=以前的+此次
    	BigDecimal reducemoney = BigDecimalUtil.add(oldreducemoney, thisreducemoney);
    	
    	//现在的累计平均减价=累计减价/数量
    	BigDecimal reduceprice = BigDecimalUtil.divide(reducemoney, goodsqty);
    	
		retailDtl.setReducedprice(reduceprice);
		retailDtl.setReducedmoney(reducemoney);
    	
    	//使用价格设为减价后价格
    	retailDtl.setUseprice(text_b);
    	
    	//计算实收
    	calcsubPrice(retailDtl);
    	
    	//合计
    	calcSum();
    }
    
    
    
    // Sets realmoney = useprice × qty for normal lines only; unlike calcRealMoney it does not
    // subtract the other discount fields.
    public void calcsubPrice(RetailDtl retailDtl)
    {
    	Long presendflag = retailDtl.getPresentflag()==null?0:retailDtl.getPresentflag();
    	if(!presendflag.equals(0L)) return ;
   	
    	//实收金额 = 使用单价*数量
    	BigDecimal realmoney = BigDecimalUtil.multiply(retailDtl.getUseprice(), retailDtl.getGoodsqty());
    	retailDtl.setRealmoney(realmoney);
    }
    
    // Fixed-amount discount on the selected line. A cancel is not numeric and ends quietly, and
    // negative amounts are refused.
    protected void dtlManualPreMoney(){
    	String text = JOptionPane.showInputDialog("请输入优惠金额", "0");
    	BigDecimal groupreqdocid = (BigDecimal)retailKpOtherInfoForm.getPropertyValue("groupreqid");
		if(groupreqdocid != null){
			showMessage("错误","对不起，团购申请单调入不允许参加任何促销！");
    		return;
		}
		if(isNumber(text)){
        	BigDecimal tmp = new BigDecimal(text);
        	if(tmp.compareTo(BigDecimal.ZERO)<0)
        		showMessage("优惠金额输入错误", "优惠金额不可以为负数~!");
        	else{
        		RetailDtl retailDtl = (RetailDtl)retailDtlTableForm.getSelectData();
        		calcManualPreMoney(text);
        	}
    	}
    }
    
    // Caps the amount at the line's current realmoney, which already reflects earlier discounts;
    // with realmoney 50, an input of 60 is refused. It then stores the amount on the line and
    // recomputes.
    public void calcManualPreMoney(String money)
    {
    	RetailDtl retailDtl = (RetailDtl)retailDtlTableForm.getSelectData();
    	if( retailDtl ==null ) return ;
		BigDecimal total_line = retailDtl.getRealmoney();
		if(total_line==null)
			total_line = BigDecimal.ZERO;
		
    	BigDecimal money_b = new BigDecimal(money);
		if( money_b.compareTo(total_line)>0)
		{
            showMessage("错误","优惠金额不能大于实际金额！");
			return;
		}
			
    	// The form's manualpremoney is set here, but calcSum below overwrites it with the sum of
    	// the lines' whole-order manual shares.
    	retailKpOtherInfoForm.setPropertyValue("manualpremoney", money);
		retailDtl.setManualpremoney(money_b);
		
		//计算并更新实收
		calcRealMoney(retailDtl);

		//重算下 使用单价
		calcUsePrice(retailDtl);

    	//更新合计
    	calcSum();
    }
    
    // realmoney = total_line minus nine discount fields (manual, manual-pre, reduced, market,
    // market-pre and the four whole-order shares), each null taken as zero. For total_line 100,
    // manualmoney 15, reducedmoney 5 and a whole-order share of 4, realmoney is 76.
    public void calcRealMoney(RetailDtl retailDtl)
    {
    	Long presendflag = retailDtl.getPresentflag()==null?0:retailDtl.getPresentflag();
		// Gift lines keep whatever realmoney they already have.
		if(presendflag.equals(1L) || presendflag.equals(2L)) return ; //买赠类不计算实收
		
    	BigDecimal total_line = retailDtl.getTotal_line();
    	
    	//现金返利
    	BigDecimal manualmoney = retailDtl.getManualmoney();
    	if( manualmoney==null )
    		manualmoney = BigDecimal.ZERO;
    	BigDecimal tmp = BigDecimalUtil.subtract(total_line,manualmoney);

    	//手工现金优惠
    	BigDecimal manualpremoney = retailDtl.getManualpremoney();
		if(manualpremoney == null)
			manualpremoney = BigDecimal.ZERO;
		tmp = BigDecimalUtil.subtract(tmp,manualpremoney);
		
    	//减价 金额
    	BigDecimal reducedmoney = retailDtl.getReducedmoney();
    	if( reducedmoney==null ) reducedmoney = BigDecimal.ZERO;
		tmp = BigDecimalUtil.subtract(tmp,reducedmoney);
		
    	//市场返利 培育金
		BigDecimal marketpremoney = retailDtl.getMarketpremoney();
		if(marketpremoney == null)
			marketpremoney = BigDecimal.ZERO;
		tmp = BigDecimalUtil.subtract(tmp,marketpremoney);
    	
		//市场返利 
		BigDecimal marketmoney = retailDtl.getMarketmoney();
		if(marketmoney == null)
			marketmoney = BigDecimal.ZERO;
		tmp = BigDecimalUtil.subtract(tmp,marketmoney);
		
		//整单手工优惠
		BigDecimal mainmanualmoney = retailDtl.getMainmanualmoney();
		if(mainmanualmoney == null)
			mainmanualmoney = BigDecimal.ZERO;
		tmp = BigDecimalUtil.subtract(tmp,mainmanualmoney);
		
		//整单手工培育金
		BigDecimal mainmanualpremoney = retailDtl.getMainmanualpremoney();
		if(mainmanualpremoney == null)
			mainmanualpremoney = BigDecimal.ZERO;
		tmp = BigDecimalUtil.subtract(tmp,mainmanualpremoney);
		//整单市场优惠
		BigDecimal mainmarketmoney = retailDtl.getMainmarketmoney();
		if(mainmarketmoney == null)
			mainmarketmoney = BigDecimal.ZERO;
		tmp = BigDecimalUtil.subtract(tmp,mainmarketmoney);
		//整单市场培育金
		BigDecimal mainmarketpremoney = retailDtl.getMainmarketpremoney();
		if(mainmarketpremoney == null)
			mainmarketpremoney = BigDecimal.ZERO;
		tmp = BigDecimalUtil.subtract(tmp,mainmarketpremoney);
		
    	BigDecimal realmoney = tmp;
    	
    	//计算套餐优惠
    	Long combsrcid = retailDtl.getCombinesourceid();
    	// For combo lines it records combpremoney = qty × resaprice − total_line, for example 2 ×
    	// 30 − 50 = 10. This is kept for the totals and does not reduce realmoney.
    	if(combsrcid != null)
    	{
			BigDecimal combqty = retailDtl.getGoodsqty();
    		BigDecimal combprice = retailDtl.getResaprice();
    		retailDtl.setCombpremoney(BigDecimalUtil.subtract(BigDecimalUtil.multiply(combqty, combprice), total_line));
    	}
		
    	retailDtl.setRealmoney(realmoney);

    	//更新明细
        retailDtlTableForm.getDataStore().update(retailDtl);

		//重算下使用单价
    	calcUsePrice(retailDtl);
    }
     
    // useprice = realmoney / goodsqty at 6 decimal places, for normal lines only; for example
    // realmoney 76 at qty 4 gives 19.
    public void calcUsePrice(RetailDtl retailDtl){
		// 使用单价
    	Long presendflag = retailDtl.getPresentflag()==null?0:retailDtl.getPresentflag();
    	if(!presendflag.equals(0L)) return ;

    	BigDecimal realmoney = retailDtl.getRealmoney();
    	BigDecimal goodsqty = retailDtl.getGoodsqty();
        BigDecimal useprice = BigDecimalUtil.divide(realmoney, goodsqty, 6);
        retailDtl.setUseprice(useprice);
        retailDtlTableForm.getDataStore().update(retailDtl);
    }
    
    // Rolls every line, gift lines included, up into the form: receivalmoney from total_line,
    // realmoney, the whole-order manual amounts, the per-line discount sums and the combo savings.
    // It returns the total_line sum.
    public BigDecimal calcSum()
    {
    	BigDecimal sum = BigDecimal.ZERO;
    	BigDecimal realsum = BigDecimal.ZERO;

    	BigDecimal mainManualMoney = BigDecimal.ZERO;
    	BigDecimal mainpremoney = BigDecimal.ZERO;

    	BigDecimal dtlmanualmoneysum = BigDecimal.ZERO;
    	BigDecimal dtlmanualpremoneysum = BigDecimal.ZERO;
    	BigDecimal dtlcombpremoney = BigDecimal.ZERO;
    	BigDecimal dtlreducedmoneysum = BigDecimal.ZERO;
    	
    	List retailDtlList = retailDtlTableForm.getFinalEventList();
		for(int r=0;r<retailDtlList.size();r++)
		{
			RetailDtl retailDtl = (RetailDtl) retailDtlList.get(r);
			BigDecimal submoney =	 retailDtl.getTotal_line();
			sum = BigDecimalUtil.add(sum, submoney);
			
			BigDecimal subrealmoney = retailDtl.getRealmoney();
			realsum = BigDecimalUtil.add(realsum, subrealmoney);

			BigDecimal mainmanualmoney_tmp =	 retailDtl.getMainmanualmoney();
			if(mainmanualmoney_tmp == null)
				mainmanualmoney_tmp = BigDecimal.ZERO;
			mainManualMoney = BigDecimalUtil.add(mainManualMoney, mainmanualmoney_tmp);

			BigDecimal mainpremoney_s = retailDtl.getMainmanualpremoney();
			if(mainpremoney_s==null)
				mainpremoney_s = BigDecimal.ZERO;
			mainpremoney = BigDecimalUtil.add(mainpremoney, mainpremoney_s);
			
			BigDecimal dtlmanualmoney = retailDtl.getManualmoney();
			if(dtlmanualmoney == null)
				dtlmanualmoney = BigDecimal.ZERO;
			dtlmanualmoneysum = BigDecimalUtil.add(dtlmanualmoneysum, dtlmanualmoney);
			
			BigDecimal dtlpremoney = retailDtl.getManualpremoney();
			if(dtlpremoney == null)
				dtlpremoney = BigDecimal.ZERO;
			dtlmanualpremoneysum = BigDecimalUtil.add(dtlmanualpremoneysum, dtlpremoney);

			BigDecimal dtlreducedmoney = retailDtl.getReducedmoney();
			if(dtlreducedmoney == null)
				dtlreducedmoney = BigDecimal.ZERO;
			dtlreducedmoneysum = BigDecimalUtil.add(dtlreducedmoneysum, dtlreducedmoney);
			
			BigDecimal combpremoney = retailDtl.getCombpremoney();
			if(combpremoney == null)
				combpremoney = BigDecimal.ZERO;
			dtlcombpremoney = BigDecimalUtil.add(dtlcombpremoney, combpremoney);
		}
		
		//原金额
		retailKpOtherInfoForm.setPropertyValue("receivalmoney", sum);
		
		//实收金额
		retailKpOtherInfoForm.setPropertyValue("realmoney", realsum);
		
		retailKpOtherInfoForm.setPropertyValue("manualmoney", mainManualMoney);
		retailKpOtherInfoForm.setPropertyValue("manualpremoney", mainpremoney);

		// The line count is written from the list size, so it agrees with the rows on screen.
		retailKpOtherInfoForm.setPropertyValue("dtl_lines", new BigDecimal(retailDtlList.size()));
		
		//细单含有现金返利计算
		retailKpOtherInfoForm.setPropertyValue("dtlratemoney", dtlmanualmoneysum);
		//细单含有培育金计算
		retailKpOtherInfoForm.setPropertyValue("dtlpremoney", dtlmanualpremoneysum);
		//细单含有减价合计计算
		retailKpOtherInfoForm.setPropertyValue("dtlreducedmoney", dtlreducedmoneysum);
		//细单 套餐优惠合计金额
		retailKpOtherInfoForm.setPropertyValue("combpremoney", dtlcombpremoney);
		
    	return sum;
    }
    
    // Takes the first member picked and copies the card type, points, totals, id, name and card
    // number into the form. Points go into both currentPoints and integral, and added points into
    // both allpoints and addintegral.
    protected void memberInfoPicker() {
        MemberInfoPicker picker = new MemberInfoPicker();
        picker.showView();
        List reultList = picker.getReultList();
        if (null != reultList && reultList.size() > 0) {
            MemberInfo memberInfo = (MemberInfo)reultList.get(0);
            // The card type id is stored as a BigDecimal, converted from its long value.
            retailKpOtherInfoForm.setPropertyValue("inscardtypeid",new BigDecimal(memberInfo.getInscardtypeid().longValue()));
            retailKpOtherInfoForm.setPropertyValue("currentPoints", memberInfo.getIntegral());
            retailKpOtherInfoForm.setPropertyValue("integral", memberInfo.getIntegral());
            retailKpOtherInfoForm.setPropertyValue("allpoints", memberInfo.getAddintegral());
            retailKpOtherInfoForm.setPropertyValue("addintegral",memberInfo.getAddintegral());
            retailKpOtherInfoForm.setPropertyValue("insiderid", memberInfo.getInsiderid());
            retailKpOtherInfoForm.setPropertyValue("insidername", memberInfo.getInsidername());
            retailKpOtherInfoForm.setPropertyValue("insidertype", memberInfo.getCardtype());
            retailKpOtherInfoForm.setPropertyValue("addmoney", memberInfo.getAddmoney());
            retailKpOtherInfoForm.setPropertyValue("inscardtypename", memberInfo.getCardtype());
            retailKpOtherInfoForm.setPropertyValue("insidercardno", memberInfo.getInsidercardno());
        }
    }        
    
    // Looks a member up on the server by any of several identifiers, offering one extra prompt
    // when the first answer is empty, and copies the first match into the form.
    protected void inputCardno() {
        String text = JOptionPane.showInputDialog("请输入会员信息(会员卡号、手机号码、操作码、姓名中的一种)", "");
        String cardno = "";
        text.trim();
        
        if(text == null || text.equals("")){
        	text = JOptionPane.showInputDialog("请输入会员信息(会员卡号、手机号码、操作码、姓名中的一种)", "");
        }
        if(text != null && !text.equals("")){
        	cardno = text;
        	Map params = new HashMap();
            params.put("cardno", cardno);
            Courier respCourier = sendRequest("getCardnoInfo", params);
            Map<String, Object> paramMap = respCourier.getParamMap();
            String result = (String) paramMap.get("result");
            String message = (String)paramMap.get("message");
            List cardnolist = (List)paramMap.get("cardnolist"); 
            
            // On success the first map in cardnolist is used; the server's insiderid arrives as a
            // BigDecimal and is stored as a long.
            if(result!= null && "success".equals(result)){
            	Map cardnoMap = (Map)cardnolist.get(0);
            	BigDecimal insiderid = (BigDecimal)cardnoMap.get("insiderid");
            	retailKpOtherInfoForm.setPropertyValue("insiderid", insiderid.longValue());
            	retailKpOtherInfoForm.setPropertyValue("insidername", cardnoMap.get("insidername"));
            	retailKpOtherInfoForm.setPropertyValue("insidertype", cardnoMap.get("inscardtypename"));
            	retailKpOtherInfoForm.setPropertyValue("integral", cardnoMap.get("integral"));
            	retailKpOtherInfoForm.setPropertyValue("addintegral", cardnoMap.get("addintegral"));
            	retailKpOtherInfoForm.setPropertyValue("allpoints", cardnoMap.get("allPoints"));
            	retailKpOtherInfoForm.setPropertyValue("addmoney", cardnoMap.get("addmoney"));
            	retailKpOtherInfoForm.setPropertyValue("inscardtypeid", cardnoMap.get("inscardtypeid"));
            	retailKpOtherInfoForm.setPropertyValue("inscardtypename", cardnoMap.get("inscardtypename"));
            	retailKpOtherInfoForm.setPropertyValue("insidercardno", cardnoMap.get("insidercardno"));
            	
            	String offsetrate = (String)cardnoMap.get("offsetrate");
            	if(offsetrate != null && !offsetrate.equals("")){
            		retailKpOtherInfoForm.setPropertyValue("insidercardno", new BigDecimal(offsetrate));
            	}
            }else{
            	showMessage("提示", message);
            }
        }
    }
    
    // OK_OPTION and YES_OPTION share the same value in JOptionPane, so answering Yes passes this
    // test.
    protected void cancelInsider(){
    	 int f = JOptionPane.showConfirmDialog(null, "是否取消当前会员卡？",
         "操作提示", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
    	 if (!(f == JOptionPane.OK_OPTION)) {
             return;
         }
    	 
    	 // Clears every member property that memberInfoPicker and inputCardno set, so the sale is
    	 // no longer tied to a member.
    	 retailKpOtherInfoForm.resetProperty("insiderid");
    	 retailKpOtherInfoForm.resetProperty("insidername");
    	 retailKpOtherInfoForm.resetProperty("insidertype");
    	 retailKpOtherInfoForm.resetProperty("insidercardno");
    	 
    	 retailKpOtherInfoForm.resetProperty("inscardtypeid");
    	 retailKpOtherInfoForm.resetProperty("inscardtypename");
    	 retailKpOtherInfoForm.resetProperty("addintegral");
    	 retailKpOtherInfoForm.resetProperty("integral");
    	 retailKpOtherInfoForm.resetProperty("addmoney");
    	 retailKpOtherInfoForm.resetProperty("allpoints");
    	 retailKpOtherInfoForm.resetProperty("currentPoints");
    	 
    }
    
    
    // Sends every current line to the server to drop the pending order, and empties the table only
    // when the server reports success.
    protected void cleanTmpRetailDtl() {
        try {

            List retailDtls = retailDtlTableForm.getFinalEventList();
            if (retailDtls == null || retailDtls.size() <= 0) {
                showMessage("提示", "请选择一条单据后进行该操作！");
                return;
            }

            // The live event list is copied into a plain ArrayList so the request carries a
            // separate list object.
            List retailDtls2 = new ArrayList();
            retailDtls2.addAll(retailDtls);
            
            Map params = new HashMap();
            params.put("entitys", retailDtls2);
            Courier respCourier = sendRequest("cleanTmpRetailDtl", params);
            Map<String, Object> paramMap = respCourier.getParamMap();
            String result = (String) paramMap.get("result");
            if (result != null && "success".equals(result)) {
                showMessage("提示", "清除挂单成功！");

            	//清空界面数据
           	    retailDtlTableForm.getFinalEventList().clear();
           	    retailDtlTableForm.getDataStore().clear();
            }
            else
            	showMessage("提示", "清除挂单失败！");
        } catch (Exception e) {
        	e.printStackTrace();
        	showMessage("提示", "清除挂单失败！");        	
        }
    }        
    
    // Loads a saved pending order. The current lines are cleared as soon as the dialog is
    // confirmed, before the selection is read, so confirming with nothing selected leaves an empty
    // table.
    protected void queryTmpRetailDtl() {
        QueryTmpRetailDialog dlg = new QueryTmpRetailDialog();
        dlg.showDialog();
        
        RetailSalesOrderTableForm tableForm = dlg.tableForm;
        if (dlg.flag) {
        	//清空界面数据
       	    retailDtlTableForm.getFinalEventList().clear();
       	    retailDtlTableForm.getDataStore().clear();
            RetailSalesOrder retaildoc = (RetailSalesOrder)tableForm.getSelectData();
            if( retaildoc == null ) return ;
            // Child rows come from the dialog's child data under "retailDtl", keyed by the
            // selected order's eot_tmpid.
            HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = tableForm.getChildsDataMap();
            Map<Long, List<EOTEntity>> map = childsDataMap.get("retailDtl");
            List<EOTEntity> retailDtls = map.get(retaildoc.getEot_tmpid());
            
        	//查看单据明细，并保存到商品table表当中
        	retailDtlTableForm.getFinalEventList().addAll(retailDtls);
            retailDtlTableForm.getDataStore().addAll(retailDtls);
            
            //设置其他信息里面的内容
            setRetailKpOtherInfo(); 
        }
    }
    
    // Recomputes the displayed total as the sum of total_line and the score as total × proportion,
    // both shown at two places rounded half up.
    public void getTotalMoneyAndScore() {
    	
    	totalmoney = new BigDecimal(0);
    	
    	EventList finalEventList = retailDtlTableForm.getFinalEventList();
		if (finalEventList != null && finalEventList.size() > 0) {
			for (int i = 0; i < finalEventList.size(); i++) {
				RetailDtl retailDtl = (RetailDtl) finalEventList.get(i);
				BigDecimal total_line = retailDtl.getTotal_line();
				totalmoney = BigDecimalUtil.add(totalmoney, total_line);

			}
		}

		score = BigDecimalUtil.multiply(totalmoney, new BigDecimal(
				proportion.doubleValue()));
		jtextarea_money.setText("  总金额:" + totalmoney.setScale(2,BigDecimal.ROUND_HALF_UP) + "\n\n" + "   积分:"+ score.setScale(2,BigDecimal.ROUND_HALF_UP));
    }
    
    private Action cashAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            cash();
        }
    };
    
    private Action moneyBoxAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            showMessage("提示","F10开钱箱快捷键");
        }
    };
    
    private Action checkStQtyAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	checkStQty();
        }
    };
    
    private Action saveTmpRetailDtlAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	saveTmpRetailDtl(true);
        }
    };
    
    private Action inputCNCardNoAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	inputCNCardNo();
        }
    };
    
    // Accepts only text that Double.parseDouble can read; after two failed tries the stored card
    // id becomes an empty string.
    private void inputCNCardNo() {
    	String cncardno = JOptionPane.showInputDialog("请输入医保卡号", "");
    	if (!isNumber(cncardno)) {
    		cncardno = JOptionPane.showInputDialog("请输入医保卡号", "");
        	if (!isNumber(cncardno)) {
        		cncardno = "";
        	}
        }
    	retailKpOtherInfoForm.setPropertyValue("cncardid", cncardno);
    }
    
    private Action inputPersonAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	inputPerson();
        }
    };
    
    // Copies the entered customer details into the other-info form only when the dialog reports
    // confirmation.
    private void inputPerson() {
    	PersonInfoDlg dlg = new PersonInfoDlg(null, "维护顾客信息");
		dlg.showDialog();
		if (dlg.flag) {
			dlg.setParamValue(retailKpOtherInfoForm);
		} else {
			return;
		}
    }
    
    private Action inputClerkerAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	inputClerker();
        }
    };

    // Reassigns the selected line to another salesperson after the server confirms the id; an
    // empty or non-numeric id is refused with a message.
    protected void inputClerker() 
    {
        RetailDtl retailDtl = (RetailDtl)retailDtlTableForm.getSelectData();
        EOTDataStore dataStore = retailDtlTableForm.getDataStore();
        
        if (retailDtl == null) {
            showMessage("提示","请选中一条明细记录！");
            return;
        }
        
        String clerkerid = JOptionPane.showInputDialog("请输入营业员ID", "");
        if(!isNumber(clerkerid)){
        	clerkerid = JOptionPane.showInputDialog("请输入营业员ID", "");
        }
            
        if(!isNumber(clerkerid)&& !clerkerid.equals("")){
        	showMessage("错误", "营业员ID必须为数字~!");
        	return ;
        }else if(clerkerid.equals("")){
        	showMessage("错误", "输入为空，请输入有效的营业员ID!");
        	return ;
        }
        
        // isNumber also accepts decimals and exponents, while Long.parseLong takes whole numbers
        // only.
        Long l_clerkerid = Long.parseLong(clerkerid);
        Map params = new HashMap();
        params.put("clerkerid",l_clerkerid);
        
    	Courier respCourier = sendRequest("getClerker",params);
    	Map<String, Object> paramMap = respCourier.getParamMap();
    	String result = (String) paramMap.get("result");
    	String message = (String)paramMap.get("message");
    	// The server returns result, message and the Employee; a success without an Employee means
    	// the id is unknown.
    	Employee clerker = (Employee)paramMap.get("clerker"); 
    	
        if(result!= null && "success".equals(result)) 
        {
        	if( clerker == null )
        	{
                showMessage("提示","营业员ID不存在！");
                return;
        	}
        	
        	Long clerkerID = clerker.getEmployeeId();
        	String clerkername = clerker.getEmployeeName();
	        
	        //更新细单
		        retailDtl.setClerkerid(clerkerID);
	            dataStore.update(retailDtl);
	            
            retailKpOtherInfoForm.setPropertyValueSilent("insiderid", clerkerID);	            
		}
        else
        {
            showMessage("提示", message);
        }
    }
    
    // Uses Double.parseDouble as the test, so surrounding whitespace, signs, exponents, "NaN" and
    // "Infinity" all count as numbers. A null string throws inside the try and yields false.
    boolean isNumber(String s){
    	try{
    		Double.parseDouble(s);
    	}
    	catch(Exception e){
    		return false;
    	}
    	return true;
    }       
    
    
    // Opens the stock picker filtered to the selected line's goods and storage, with both ids
    // joined straight into the where text.
    protected void checkStQty(){
        RetailDtl retailDtl = (RetailDtl)retailDtlTableForm.getSelectData();

    	if( retailDtl == null )
    	{
            showMessage("提示","请选中一条明细记录！");
    		return;
    	}
    	
        Long goodsid = retailDtl.getGoodsid();
        Long storageid = retailDtl.getStorageid();
        if( goodsid == null || storageid == null)
        	return ;

    	List<HighQuery>  otherWheres = new ArrayList<HighQuery>();
        otherWheres.add(HighQuery.createHighQuery("sql_wheres", "model.goodsid="+goodsid+" and model.storageid="+storageid));
    	
    	StQtyForRetailKPPicker picker = new StQtyForRetailKPPicker();
    	picker.setOtherWheres(otherWheres);
    	picker.showView();
    }    
    
    // Saves the current lines plus the order-level values as a pending order. It copies the
    // server's rsadtlid and rsaid back onto the matching lines and returns the rsaid, or null when
    // the table is empty.
    @SuppressWarnings("null")
	protected Long saveTmpRetailDtl(boolean showMsg) 
    {
    	Long rsaid = null;
    	
        List retailDtls = retailDtlTableForm.getFinalEventList();
        if (retailDtls == null || retailDtls.size() <= 0) {
            return null;
        }
    	
    	
		//整单信息：
		Long insiderid = (Long) retailKpOtherInfoForm.getPropertyValue("insiderid");
		BigDecimal cncardid =(BigDecimal) retailKpOtherInfoForm.getPropertyValue("cncardid");
		BigDecimal receivalmoney = (BigDecimal) retailKpOtherInfoForm.getPropertyValue("receivalmoney");
		BigDecimal realmoney = (BigDecimal) retailKpOtherInfoForm.getPropertyValue("realmoney");
		BigDecimal dtl_lines = (BigDecimal) retailKpOtherInfoForm.getPropertyValue("dtl_lines");
		
		BigDecimal manualmoney =(BigDecimal) retailKpOtherInfoForm.getPropertyValue("manualmoney");
		BigDecimal manualpremoney = (BigDecimal) retailKpOtherInfoForm.getPropertyValue("manualpremoney");
		
		BigDecimal prescribeid = (BigDecimal) retailKpOtherInfoForm.getPropertyValue("prescribeid");
		BigDecimal bagnum = (BigDecimal) retailKpOtherInfoForm.getPropertyValue("bagnum");
		
		BigDecimal combpremoney =(BigDecimal) retailKpOtherInfoForm.getPropertyValue("combpremoney");
		BigDecimal groupreqdocid =(BigDecimal) retailKpOtherInfoForm.getPropertyValue("groupreqid");
		BigDecimal ignoremoney = (BigDecimal) retailKpOtherInfoForm.getPropertyValue("ignoremoney");
		String personname = (String) retailKpOtherInfoForm.getPropertyValue("personname");
		BigDecimal personcardid = (BigDecimal) retailKpOtherInfoForm.getPropertyValue("personcardid");
		
		Map otherInfoMap = new HashMap();
		// The business day and shift come from settleDayMap, not from the form.
		Date useday = (Date)getSettleDayMap().get("useday");
    	Long rsaclass = (Long)getSettleDayMap().get("rsaclass");
		otherInfoMap.put("useday",useday);
        otherInfoMap.put("rsaclass",rsaclass);
        otherInfoMap.put("insiderid", insiderid);
        otherInfoMap.put("cncardid",cncardid);
        otherInfoMap.put("receivalmoney", receivalmoney);
        otherInfoMap.put("realmoney", realmoney);
        otherInfoMap.put("dtl_lines",dtl_lines);
        otherInfoMap.put("manualmoney", manualmoney);
        otherInfoMap.put("manualpremoney", manualpremoney);
        otherInfoMap.put("prescribeid",prescribeid);
        otherInfoMap.put("bagnum",bagnum);
        otherInfoMap.put("combpremoney", combpremoney);
        otherInfoMap.put("groupreqdocid",groupreqdocid);
        otherInfoMap.put("ignoremoney",ignoremoney);
        otherInfoMap.put("personname", personname);
        otherInfoMap.put("personcardid",personcardid);
        
        List retailDtls2 = new ArrayList();
        retailDtls2.addAll(retailDtls);
        
        Map params = new HashMap();
        params.put("entitys", retailDtls2);
        params.put("otherInfoMap", otherInfoMap);
    	
    	Courier respCourier = sendRequest("saveTmpRetailDtl", params);
    	Map<String, Object> paramMap = respCourier.getParamMap();
    	String result = (String) paramMap.get("result");
    	String   message = (String)paramMap.get("message");
    	
    	if(result!=null && "success".equals(result))
    	{
    		List result_retailDtls = (List)paramMap.get("entitys");
    		
    		Map map = new HashMap();
    		// Indexes the returned lines by eot_tmpid; the long is boxed to Long for the map, so
    		// lookups below compare by value.
    		for(int i=0;i<result_retailDtls.size();i++)
    		{
    			RetailDtl retailDtl = (RetailDtl)result_retailDtls.get(i);
    			long eot_tmpid  = retailDtl.getEot_tmpid();
    			map.put(eot_tmpid, retailDtl);
    			
    		}
    		
    		// Lines are matched to server results by eot_tmpid. The returned rsaid is the one from
    		// the last line in table order.
    		for(int i=0;i<retailDtls.size();i++)
    		{
    			RetailDtl retailDtl = (RetailDtl)retailDtls.get(i);
    			long eot_tmpid  = retailDtl.getEot_tmpid();
    			RetailDtl result_retailDtl = (RetailDtl)map.get(eot_tmpid);
    			if( result_retailDtl!=null)
    			{
    				retailDtl.setRsadtlid(result_retailDtl.getRsadtlid());
    				retailDtl.setRsaid(result_retailDtl.getRsaid());
    			}
    			
    			rsaid = result_retailDtl.getRsaid();
    		}
    		
    		if( showMsg )
            	showMessage("提示", "保存挂单成功!");
    	}
    	else
    	{
    		showMessage("提示", message);
    	}
    	
    	return rsaid;
    } 
    
    
	// Writes commandId into the given map, which changes the caller's map when one is passed, and
	// forwards to sendRequest.
	public Courier sendToServer(String commandId, Map reqParamMap, List entityList) {
		if (reqParamMap == null)
			reqParamMap = new HashMap();
		reqParamMap.put("commandId", commandId);
		Courier respCourier = sendRequest(commandId, reqParamMap);
		return respCourier;
	}
    
	// The server command is "<model id>_<commandId>", so one view's model id selects the whole
	// family of retail commands.
	private Courier sendRequest(String commandId, Map reqParamMap) {
		Courier reqCourier = new Courier();
		reqCourier.getParamMap().putAll(reqParamMap);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				retailDtlView.getModelId() + "_" + commandId);
		return respCourier;
	}    
    
	/**
	 * get Message
	 * 
	 * @param messageCode
	 *            String
	 * @return String
	 */
	protected String getMessage(String messageCode) {
		// Passing the code as the default means a missing message key returns the code itself
		// rather than failing.
		return getApplicationContext().getMessage(messageCode,null, messageCode,Locale.getDefault());
	}
	
	protected ApplicationContext getApplicationContext() {
		return getApplication().getApplicationContext();
	}

	protected Application getApplication() {
		// Uses the application singleton, which must be started before messages can be looked up.
		return Application.instance();
	}
  
    
	//回车查询商品信息
	@Override
	public void keyPressed(KeyEvent event) {
		// Reacts only to Enter in the query field; other fields and keys pass through unchanged.
		Object source = event.getSource();
		if(!(source instanceof JTextField))
			return;
		JTextField textfeild = (JTextField) source;
		if(textfeild.equals(inputfeild)){
			// For the Enter key, getKeyChar returns '\n'.
			if(event.getKeyChar() == '\n'){
				String text = inputfeild.getText();
				if(text==null||text.length()<=0)
					return ;
			
				// The field is cleared before the query so the next scan or entry starts empty.
				inputfeild.setText("");//设置值为空
				List<HighQuery>  otherWheres = new ArrayList<HighQuery>();
				// The same text is matched against goods id, op code and name; without % or _ in
				// the text, LIKE behaves as an exact match.
				otherWheres.add(HighQuery.createHighQuery("sql_wheres", " goodsid=" + text+" or goodsopcode like '" + text +"'"+" or goodsname like '"+text+"'"));
				queryGoodsAndAddRetailDtl(otherWheres);
			}		
			if(event.getKeyChar() == '&'||event.getKeyChar() == '(')
				return;
		}
	}

	@Override
	public void keyReleased(KeyEvent event) {
	}

	@Override
	public void keyTyped(KeyEvent event) {
	}
		
	// Prompts for a whole-number quantity; bad input shows a message and leaves zero, and the map
	// built here stays local.
	public void check(){
		String text = JOptionPane.showInputDialog("输入数量");

		if (text == null || "".equals(text)) {
			return;
		}
		int serialNumber = 0;

		try {
			serialNumber = Integer.parseInt(text);
		} catch (Exception e) {
			showMessage("提示", "请输入数字");
		}
		Map map = new HashMap();
		map.put("goodsqty", new BigDecimal(serialNumber));
	}
	
	public void showMessage(String title, String message) {
		// An empty title is replaced by the localized "Warm_prompt" text.
		if (title == null || "".equals(title)) {
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}

	
	// Recomputes one line from scratch: first its total_line, then its real money and use price.
	public void recalc(RetailDtl retailDtl)
	{
		calcNormalMoney(retailDtl);//小计
	}
	
	// For normal lines total_line = unitprice × goodsqty, for example 12 × 3 = 36, followed by
	// calcRealMoney; gift lines return unchanged.
	public void calcNormalMoney(RetailDtl retailDtl)
	{	
		//普通细单
		Long presendflag = retailDtl.getPresentflag()==null?0:retailDtl.getPresentflag();
		if(!presendflag.equals(0L)) return ;
    	
		// 小计
		BigDecimal useprice = retailDtl.getUnitprice();
        BigDecimal goodsqty = retailDtl.getGoodsqty();
        BigDecimal total_line = BigDecimalUtil.multiply(useprice, goodsqty);
        retailDtl.setTotal_line(total_line);
        
        //计算实收
        calcRealMoney(retailDtl);
	}
	/**
	 * 注册所有的action
	 */
	public void registerAction(JPanel jp ){
		JPanel panel = new JPanel(new FlowLayout());
		
    	JButton queryGoodsInfo = createIconButton("F3","查询货品","F3Icon") ;
        panel.add(queryGoodsInfo);
        
    	JButton checkStQty = createIconButton("F4","查看库存","F4Icon") ;
    	panel.add(checkStQty);
    	
    	JButton inputCNCardNo = createIconButton("F5","录入医保卡号","F5Icon") ;
    	panel.add(inputCNCardNo);
    	
    	JButton inputPerson = createIconButton("F6","录入客户信息","F6Icon") ;
    	panel.add(inputPerson);
    	
    	JButton inputClerker = createIconButton("F7","更改营业员","F7Icon") ;
    	panel.add(inputClerker);
    	
    	JButton inputCardno = createIconButton("ALT+H","录入会员信息","") ;
    	panel.add(inputCardno);
    	
    	JButton memberInfoPicker = createIconButton("ALT+F","选择会员","") ;
    	panel.add(memberInfoPicker);
    	
    	JButton cancelInsider = createIconButton("ALT+G","取消会员","") ;
    	panel.add(cancelInsider);
    	
    	JButton cash = createIconButton("F9","收款","F9Icon") ;
    	panel.add(cash);
    	
    	JButton moneyBox = createIconButton("F10","开钱箱","F10Icon") ;
    	panel.add(moneyBox);
    	
    	JButton modifyQty = createIconButton("ALT+Q","修改数量","") ;
    	panel.add(modifyQty);
    	
    	JButton invalidRetailDoc = createIconButton("ALT+I","整单作废","") ;
    	panel.add(invalidRetailDoc);
    	
    	JButton deleteRetailItem = createIconButton("DEL","删除选中细单","") ;
    	panel.add(deleteRetailItem);
    	
    	JButton saveTmpRetailDtl = createIconButton("ALT+S","保存挂单","") ;
    	panel.add(saveTmpRetailDtl);
    	
    	JButton queryTmpRetailDtl = createIconButton("ALT+A","查询挂单","") ;
    	panel.add(queryTmpRetailDtl);
    	
    	JButton cleanTmpRetailDtl = createIconButton("ALT+C","清除挂单","") ;
    	panel.add(cleanTmpRetailDtl);
    	
    	JButton dtlManualPreMoney = createIconButton("ALT+V","单品手工优惠","") ;
    	panel.add(dtlManualPreMoney);
    	
    	JButton mainManualPreMoney = createIconButton("ALT+Z","整单手工优惠","") ;
    	panel.add(mainManualPreMoney);
    	
    	JButton dtlSubpPrice = createIconButton("ALT+X","单品手工减价","") ;
    	panel.add(dtlSubpPrice);
    	
    	JButton dtlDisc = createIconButton("ALT+B","单品手工折扣","") ;
    	panel.add(dtlDisc);
    	
    	// These bindings are what make the keyboard shortcuts work on the live screen.
    	addKeyAction("queryGoodsInfo", KeyEvent.VK_F3, queryGoodsInfoAction);
    	addKeyAction("checkStQty", KeyEvent.VK_F4, checkStQtyAction);
    	addKeyAction("inputCNCardNo", KeyEvent.VK_F5, inputCNCardNoAction);
    	addKeyAction("inputPerson", KeyEvent.VK_F6, inputPersonAction);
    	addKeyAction("inputClerker", KeyEvent.VK_F7, inputClerkerAction);
    	
    	addKeyAction("cash", KeyEvent.VK_F9, cashAction);
    	addKeyAction("moneyBox", KeyEvent.VK_F10, moneyBoxAction);
    	
    	addUnionKeyAction("modifyQty", KeyEvent.VK_Q, KeyEvent.ALT_MASK, modifyQtyAction);
    	addUnionKeyAction("deleteRetailDtl", KeyEvent.VK_DELETE, KeyEvent.ALT_MASK, deleteRetailDtlAction);
    	addUnionKeyAction("invalidRetailDoc", KeyEvent.VK_I, KeyEvent.ALT_MASK, invalidRetailDocAction);
    	addUnionKeyAction("saveTmpRetailDtl", KeyEvent.VK_S, KeyEvent.ALT_MASK, saveTmpRetailDtlAction);
    	addUnionKeyAction("queryTmpRetailDtl", KeyEvent.VK_A, KeyEvent.ALT_MASK, queryTmpRetailDtlAction);
    	addUnionKeyAction("cleanTmpRetailDtl", KeyEvent.VK_C, KeyEvent.ALT_MASK, cleanTmpRetailDtlAction);
    	addUnionKeyAction("inputCardno", KeyEvent.VK_H, KeyEvent.ALT_MASK, inputCardnoAction);
    	addUnionKeyAction("memberInfoPicker", KeyEvent.VK_F, KeyEvent.ALT_MASK, memberInfoPickerAction);
    	addUnionKeyAction("cancelInsider", KeyEvent.VK_G, KeyEvent.ALT_MASK, cancelInsiderAction);
    	addUnionKeyAction("dtlManualPreMoney", KeyEvent.VK_V, KeyEvent.ALT_MASK, dtlManualPreMoneyAction);
    	addUnionKeyAction("mainManualPreMoney", KeyEvent.VK_Z, KeyEvent.ALT_MASK, mainManualPreMoneyAction);
    	addUnionKeyAction("dtlSubpPrice", KeyEvent.VK_X, KeyEvent.ALT_MASK, dtlSubpPriceAction);
    	addUnionKeyAction("dtlDisc", KeyEvent.VK_B, KeyEvent.ALT_MASK, dtlDiscAction);
        
    	
    	// Same 190-pixel width as the column in createRightPanel.
    	panel.setPreferredSize(new Dimension(190, height));
    	
        
	}
	
}
