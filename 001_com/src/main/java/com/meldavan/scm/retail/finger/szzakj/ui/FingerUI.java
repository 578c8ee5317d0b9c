/*
 * Swing window that drives a fingerprint module through the native FingerLibrary and
 * FingerMatchLibrary bindings. Each device action follows the same path: close any previous
 * handle, reconnect over USB or serial according to isusb (serial uses m_com and m_baud), make the
 * device calls, report through lab_info and close the handle again. deviceHandle is shared by
 * every method. A successful open leaves the handle in slot 0, and every later call reads it from
 * there. The template ID in m_Fpid is set from the ID prompt and used by register, delete and
 * match. Registration advances m_Fpid after a successful store.
 */
package com.meldavan.scm.retail.finger.szzakj.ui;

import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.driver.FileUtil;
import com.meldavan.scm.retail.finger.szzakj.constant.FPImgPath;
import com.meldavan.scm.retail.finger.szzakj.library.FingerLibrary;
import com.meldavan.scm.retail.finger.szzakj.library.FingerMatchLibrary;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * 指纹注册与校验界面
 */
public class FingerUI extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;
	/**
	 * Top-left corner computed by windowsSize so that windowSize is centred on the screen. It must
	 * be allocated before windowsSize runs.
	 */
	private Point windowPoint;
	private Dimension scrnSize;
	/**
	 * Static, so it is shared by every instance. initUI sets it to 400x460 only when it is still
	 * null.
	 */
	private static Dimension windowSize = null;
	/**
	 * Shows either the last captured BMP or the default logo. fP_showImage swaps its image and
	 * resizes it to match.
	 */
	ImagePanel fingerImgPanel;

	JButton btn_Com;
	JButton btn_Closecom;
	JButton btn_Usb;
	JButton btn_CloseUsb;

	JButton btn_GetImg;
	JButton btn_Match;

	JButton btn_Register;
	JButton btn_Search;
	JButton btn_Delete;
	JButton btn_TotalCount;
	JButton btn_Clear;
	JButton btn_DBData;
	JButton btn_Exit;
	JLabel lab_db;
	/**
	 * The only on-screen message target. While it is null, fP_showInfomation drops messages, and
	 * the console echo is dropped too.
	 */
	JLabel lab_info;

	public JButton getBtn_Com() {
		return btn_Com;
	}

	public void setBtn_Com(JButton btn_Com) {
		this.btn_Com = btn_Com;
	}

	public JButton getBtn_Closecom() {
		return btn_Closecom;
	}

	public void setBtn_Closecom(JButton btn_Closecom) {
		this.btn_Closecom = btn_Closecom;
	}

	public JButton getBtn_Usb() {
		return btn_Usb;
	}

	public void setBtn_Usb(JButton btn_Usb) {
		this.btn_Usb = btn_Usb;
	}

	public JButton getBtn_CloseUsb() {
		return btn_CloseUsb;
	}

	public void setBtn_CloseUsb(JButton btn_CloseUsb) {
		this.btn_CloseUsb = btn_CloseUsb;
	}

	public JButton getBtn_GetImg() {
		return btn_GetImg;
	}

	public void setBtn_GetImg(JButton btn_GetImg) {
		this.btn_GetImg = btn_GetImg;
	}

	public JButton getBtn_Match() {
		return btn_Match;
	}

	public void setBtn_Match(JButton btn_Match) {
		this.btn_Match = btn_Match;
	}

	public JButton getBtn_Register() {
		return btn_Register;
	}

	public void setBtn_Register(JButton btn_Register) {
		this.btn_Register = btn_Register;
	}

	public JButton getBtn_Search() {
		return btn_Search;
	}

	public void setBtn_Search(JButton btn_Search) {
		this.btn_Search = btn_Search;
	}

	public JButton getBtn_Delete() {
		return btn_Delete;
	}

	public void setBtn_Delete(JButton btn_Delete) {
		this.btn_Delete = btn_Delete;
	}

	public JButton getBtn_TotalCount() {
		return btn_TotalCount;
	}

	public void setBtn_TotalCount(JButton btn_TotalCount) {
		this.btn_TotalCount = btn_TotalCount;
	}

	public JButton getBtn_Clear() {
		return btn_Clear;
	}

	public void setBtn_Clear(JButton btn_Clear) {
		this.btn_Clear = btn_Clear;
	}

	public JButton getBtn_DBData() {
		return btn_DBData;
	}

	public void setBtn_DBData(JButton btn_DBData) {
		this.btn_DBData = btn_DBData;
	}

	public JButton getBtn_Exit() {
		return btn_Exit;
	}

	public void setBtn_Exit(JButton btn_Exit) {
		this.btn_Exit = btn_Exit;
	}

	/**
	 * Byte size of the buffer handed to ZAZUpImage for one uploaded image, 73728 bytes.
	 */
	static int IMAGE_SIZE = 256 * 288;

	/**
	 * One-element array so that ZAZOpenDeviceEx can write the new handle back into slot 0. It
	 * starts at -1, and ZAZCloseDeviceEx is called with whatever slot 0 holds, even before any
	 * open.
	 */
	int[] deviceHandle = new int[] { -1 };// 设备句柄
	/**
	 * 是否USB连接方式
	 */
	boolean isusb = true;
	/**
	 * 串口号
	 */
	int m_com = 2;

	/**
	 * 波特率
	 */
	int m_baud = 57600;

	/**
	 * Template ID used for store, delete and stored-template load. IDD_Intput sets it, and
	 * fP_register increments it after a successful store.
	 */
	int m_Fpid = 0;
	/**
	 * 操作权限
	 */
	private String opType;

	public int getM_Fpid() {
		return m_Fpid;
	}

	public void setM_Fpid(int mFpid) {
		m_Fpid = mFpid;
	}

	/**
	 * Builds no components, so lab_info and fingerImgPanel stay null. Messages are then silently
	 * dropped, and image display would fail on the null panel.
	 */
	public FingerUI() {
	}

	/**
	 * 构造方法
	 */
	public FingerUI(String opType) {
		this.opType = opType;
		// initUI reads opType indirectly through opGrant, so the field is assigned first.
		this.initUI();
	}

	/**
	 * 指纹注册与校验界面初始化
	 */
	private void initUI() {
		windowPoint = new Point();

		// Kept across instances: a size stored by an earlier window is reused as it is.
		if (windowSize == null) {
			windowSize = new Dimension(400, 460);
		}
		// Needs windowPoint allocated and windowSize non-null, both arranged just above.
		windowsSize();
		Container c = getContentPane();
		c.setLayout(new BorderLayout());
		// setPreferredSize(windowSize) below replaces this screen-sized value, so pack() ends up
		// sizing the frame to windowSize.
		this.setPreferredSize(this.scrnSize);

		c.setLocation(this.windowPoint);
		c.setVisible(true);
		setLocation(windowPoint);
		setPreferredSize(windowSize);
		setTitle("指纹注册与校验V0.0.1");
		add(this.buildPanel());
		setResizable(false);
		// processWindowEvent handles WINDOW_CLOSING itself and does not pass it to JFrame, so
		// closing the window disposes it instead of running this exit operation.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/**
	 * Integer centring, for example on a 1920x1080 screen: x = (1920 - 400) / 2 = 760 and y =
	 * (1080 - 460) / 2 = 310. A window larger than the screen gives a negative offset.
	 */
	private void windowsSize() {
		scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		windowPoint.x = (scrnSize.width - windowSize.width) / 2;
		windowPoint.y = (scrnSize.height - windowSize.height) / 2;
	}

	/**
	 * 构建面板
	 * 
	 * @return
	 */
	private JPanel buildPanel() {
		// The capture area fills the centre and a fixed 100-pixel-high message strip sits at the
		// bottom. Buttons are not added by this method.
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());

		JPanel p1 = new JPanel();
		p1.setLayout(new BorderLayout());
		p1.setPreferredSize(new Dimension(400, 360));

		JPanel p1_img = new JPanel();
		p1_img.setBorder(BorderFactory.createTitledBorder("图像采集区域"));
		p1_img.setPreferredSize(new Dimension(400, 460));
		fingerImgPanel = new ImagePanel();
		// Passing null makes fP_showImage fall back to the bundled logo, so the panel has an image
		// and a size before the first capture.
		fP_showImage(fingerImgPanel, null);
		p1_img.add(fingerImgPanel);
		p1.add(p1_img, BorderLayout.CENTER);

		JPanel p2 = new JPanel(new BorderLayout());
		p2.setBorder(BorderFactory.createTitledBorder("提示信息"));
		p2.setPreferredSize(new Dimension(400, 100));
		// The trailing spaces give the label a wide initial preferred width before any message
		// replaces the text.
		lab_info = new JLabel("提示：                                             ");
		p2.add(lab_info, BorderLayout.CENTER);
		p.add(p1, BorderLayout.CENTER);
		p.add(p2, BorderLayout.SOUTH);
		return p;
	}

	/**
	 * 显示采集或校验指纹图片
	 * 
	 * @param fingerImgPanel
	 * @param imgPath
	 */
	private void fP_showImage(ImagePanel fingerImgPanel, String imgPath) {
		// Any path that ObjectHelper.isNULL rejects falls back to the default logo. The preferred
		// size is read after setImagePath, so it reflects the newly loaded image.
		if (ObjectHelper.isNULL(imgPath)) {
			imgPath = "images/fingerLogo.bmp";
		}
		fingerImgPanel.setImagePath(imgPath);
		fingerImgPanel.setPreferredSize(new Dimension(fingerImgPanel.getImgWidth(), fingerImgPanel.getImgHeight()));
	}

	/**
	 * 构建操作按钮
	 * 
	 * @param jPanel
	 */
	private void buildOpBtn(JPanel jPanel) {
		// Two-column grid with as many rows as needed: 13 buttons fill 7 rows, and the last cell
		// stays empty. All buttons share this frame as listener and are told apart by action
		// command.
		jPanel.setLayout(new GridLayout(0, 2));

		btn_Com = new JButton("打开串口");
		btn_Com.setActionCommand("startCom");
		btn_Com.addActionListener(this);

		btn_Closecom = new JButton("关闭串口");
		btn_Closecom.setActionCommand("closeCom");
		btn_Closecom.addActionListener(this);

		btn_Usb = new JButton("打开USB");
		btn_Usb.setActionCommand("startUsb");
		btn_Usb.addActionListener(this);

		btn_CloseUsb = new JButton("关闭USB");
		btn_CloseUsb.setActionCommand("closeUsb");
		btn_CloseUsb.addActionListener(this);

		btn_GetImg = new JButton("获取图像");
		btn_GetImg.setActionCommand("getImg");
		btn_GetImg.addActionListener(this);

		btn_Match = new JButton("指纹比对");
		btn_Match.setActionCommand("match");
		btn_Match.addActionListener(this);

		btn_Register = new JButton("注册指纹");
		btn_Register.setActionCommand("register");
		btn_Register.addActionListener(this);

		btn_Search = new JButton("搜索指纹");
		btn_Search.setActionCommand("search");
		btn_Search.addActionListener(this);

		btn_Delete = new JButton("删除指纹");
		btn_Delete.setActionCommand("delete");
		btn_Delete.addActionListener(this);

		btn_TotalCount = new JButton("指纹总数");
		btn_TotalCount.setActionCommand("totalCount");
		btn_TotalCount.addActionListener(this);

		btn_Clear = new JButton("清空指纹");
		btn_Clear.setActionCommand("clear");
		btn_Clear.addActionListener(this);

		btn_DBData = new JButton("指纹库");
		btn_DBData.setActionCommand("dbData");
		btn_DBData.addActionListener(this);

		btn_DBData = new JButton("指纹库");
		btn_DBData.setActionCommand("dbData");
		btn_DBData.addActionListener(this);

		btn_Exit = new JButton("退出");
		btn_Exit.setActionCommand("exit");
		btn_Exit.addActionListener(this);

		// Must run after every button is constructed, because opGrant dereferences each button
		// field.
		opGrant();
		jPanel.add(btn_Com);
		jPanel.add(btn_Closecom);
		jPanel.add(btn_Usb);
		jPanel.add(btn_CloseUsb);
		jPanel.add(btn_GetImg);
		jPanel.add(btn_Match);
		jPanel.add(btn_Register);
		jPanel.add(btn_Search);
		jPanel.add(btn_Delete);
		jPanel.add(btn_TotalCount);
		jPanel.add(btn_Clear);
		jPanel.add(btn_DBData);
		jPanel.add(btn_Exit);
	}

	/**
	 * 根据操作员录入的操作类型为其授权
	 */
	private void opGrant() {
		// With "op_all_no" every action button is disabled. An "op_all_yes", null or unknown value
		// leaves all buttons enabled.
		if (!ObjectHelper.isNULL(opType)) {
			if (opType.equals("op_all_no")) {
				btn_Com.setEnabled(false);
				btn_Closecom.setEnabled(false);
				btn_Usb.setEnabled(false);
				btn_CloseUsb.setEnabled(false);
				btn_GetImg.setEnabled(false);
				// 指纹比对
				btn_Match.setEnabled(false);
				// 指纹登记
				btn_Register.setEnabled(false);
				// 指纹搜索
				btn_Search.setEnabled(false);
				btn_Delete.setEnabled(false);
				btn_TotalCount.setEnabled(false);
				btn_Clear.setEnabled(false);
				btn_DBData.setEnabled(false);
				btn_Search.setEnabled(false);
			} else if (opType.equals("op_all_yes")) {

			}
		}
	}

	/**
	 * Same centring as windowsSize but based on the current preferred size, with fractional halves
	 * truncated by the int casts.
	 */
	public void localCenter() {
		Dimension localDimension1 = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension localDimension2 = getPreferredSize();
		double d1 = (localDimension1.getWidth() - localDimension2.getWidth()) / 2.0D;
		double d2 = (localDimension1.getHeight() - localDimension2.getHeight()) / 2.0D;
		setLocation((int) d1, (int) d2);
	}

	/**
	 * 事件监听器
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// 开启串口
		if (event.getActionCommand().equals("startCom")) {
			// Commands are matched as exact strings against those set in buildOpBtn, so renaming a
			// command means changing both places.
			doStartCom();
		}
		// 关闭串口
		else if (event.getActionCommand().equals("closeCom")) {
			fP_closeCom();
		}
		// 开启USB
		else if (event.getActionCommand().equals("startUsb")) {
			doStartUsb();
		}
		// 关闭USB
		else if (event.getActionCommand().equals("closeUsb")) {
			doCloseUsb();
		}
		// 获取图像
		else if (event.getActionCommand().equals("getImg")) {
			fP_getOneImage();
		}
		// 指纹比对
		else if (event.getActionCommand().equals("match")) {
			// RuntimeExceptions thrown on connect or capture failure are caught here and only
			// printed, so their messages reach the console but not lab_info.
			try {
				doMatch();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 指纹登记
		else if (event.getActionCommand().equals("register")) {
			try {
				doRegister();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 指纹搜索
		else if (event.getActionCommand().equals("search")) {
			try {
				fP_search();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 指纹删除
		else if (event.getActionCommand().equals("delete")) {
			this.doDelete();
		}
		// 指纹总数
		else if (event.getActionCommand().equals("totalCount")) {
			fP_totalCount();
		}
		// 清空指纹
		else if (event.getActionCommand().equals("clear")) {
			fP_clear();
		}
		// 指纹库
		else if (event.getActionCommand().equals("dbData")) {
			fP_showDBData();
		}
		// 退出
		else if (event.getActionCommand().equals("exit")) {
			doExit();
		}

	}

	/**
	 * 退出
	 */
	private void doExit() {
		// Same handling as a WINDOW_CLOSING event in processWindowEvent.
		dispose();
		setVisible(false);

	}

	/**
	 * 显示指纹库
	 */
	private void fP_showDBData() {
		int ret = 0;
		// Clears any handle left from an earlier action before reconnecting. The connect methods
		// report their own failures, so this method just closes and returns.
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		if (isusb) {
			ret = fP_connectUsb();
			if (ret != 0) {
				fP_connectClose();
				return;
			}

		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret != 0) {
				fP_connectClose();
				return;
			}
		}

		// fP_showDB prints the occupied IDs while the connection is still open, and the connection
		// is closed only afterwards.
		this.fP_showDB();
		this.fP_connectClose();

	}

	/**
	 * 清空指纹库
	 */
	private void fP_clear() {
		int ret = 0;
		// The same address value is passed unchanged to every device call in this class.
		int nDevAddr = 0xffffffff;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		if (isusb) {
			ret = fP_connectUsb();
			if (ret != 0) {
				fP_connectClose();
				return;
			}

		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret != 0) {
				fP_connectClose();
				return;
			}
		}

		// Any non-zero code is turned into text by ZAZErr2Str and shown. The connection is closed
		// on every exit path.
		ret = FingerLibrary.Fingerdll.ZAZEmpty(deviceHandle[0], nDevAddr);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return;
		}
		fP_showInfomation("清空指纹库完成");
		// Lists the index after emptying, so the console shows the now-empty set.
		this.fP_showDB();
		fP_connectClose();
	}

	/**
	 * 总数指纹数
	 */
	private void fP_totalCount() {
		int ret = 0;
		int nDevAddr = 0xffffffff;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		if (isusb) {
			ret = fP_connectUsb();
			if (ret != 0) {
				fP_connectClose();
				return;
			}

		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret != 0) {
				fP_connectClose();
				return;
			}
		}

		int[] templetNum = new int[1];
		// The count is written into templetNum[0] by the driver.
		ret = FingerLibrary.Fingerdll.ZAZTemplateNum(deviceHandle[0], nDevAddr, templetNum);
		fP_showInfomation("现有指纹数:" + Integer.toString(templetNum[0]));
		fP_connectClose();
	}

	/**
	 * 删除指纹
	 */
	private void doDelete() {
		// The ID prompt comes first. Cancel, empty or non-numeric input aborts before the device
		// is touched.
		boolean haveflag = IDD_Intput();
		if (haveflag) {
			fP_delete();
		}
	}

	/**
	 * 删除指纹
	 */
	public void fP_delete() {
		int ret = 0;
		int nDevAddr = 0xffffffff;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		if (isusb) {
			ret = fP_connectUsb();
			if (ret != 0) {
				fP_connectClose();
				return;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret != 0) {
				fP_connectClose();
				return;
			}
		}

		// Removes the template stored at m_Fpid. On success the ID is shown and the remaining
		// index is listed.
		ret = FingerLibrary.Fingerdll.ZAZDelChar(deviceHandle[0], nDevAddr, m_Fpid, 1);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return;
		}
		fP_showInfomation("成功删除ID:" + Integer.toString(m_Fpid));
		fP_showDB();
		fP_connectClose();
	}

	/**
	 * 搜索指纹
	 * 
	 * @return
	 * @throws Exception
	 */
	public int fP_search() throws Exception {
		// Returns the matched page ID, or -1 when the search finds nothing. Connect and capture
		// failures close the handle and then throw, so callers must catch. The live print goes
		// into buffer 1 and is searched over pages 0 to 1000.
		int userId = -1;
		int ret = 0;
		int nDevAddr = 0xffffffff;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		if (isusb) {
			ret = fP_connectUsb();
			if (ret != 0) {// 打开USB指纹仪设备异常
				fP_connectClose();
				throw new RuntimeException("打开USB设备失败,请查看设备是否连接！");
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret != 0) {// 打开串口指纹仪设备异常
				fP_connectClose();
				throw new RuntimeException("打开COM设备失败,请查看设备是否连接！");
			}
		}
		// 通过指纹仪获取指纹特征
		if (fP_getChar(deviceHandle[0], nDevAddr, 1) != 1) {
			fP_connectClose();
			throw new RuntimeException("指纹仪获取指纹图像失败！");
		}
		try {
			// A 200 ms pause separates consecutive device commands here and in the other
			// multi-step methods.
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		int[] nScore = new int[1];
		int[] iPageID = new int[1];
		int start_s = 0x0000;
		int end_s = 1000;
		// 检索指纹模板
		ret = FingerLibrary.Fingerdll.ZAZHighSpeedSearch(deviceHandle[0], nDevAddr, 1, start_s, end_s, iPageID, nScore);

		if (ret == 0) {
			this.fP_showInfomation("获取指纹图像成功！");
			int length = iPageID.length;
			if (length > 1) {
				System.out.println("一个指纹对应两个用户ID，不符合实际~~~~");
			}
			// Read from the single slot that ZAZHighSpeedSearch fills on success.
			userId = iPageID[0];
		} else {
			this.fP_showInfomation("未找到相同指纹");
		}
		fP_connectClose();
		return userId;
	}

	/**
	 * 注册指纹
	 * 
	 * @throws Exception
	 */
	private void doRegister() throws Exception {
		// Registration targets the ID entered here. Cancelling the prompt leaves m_Fpid unchanged
		// and registers nothing.
		boolean haveflag = IDD_Intput();
		if (haveflag) {
			fP_register();
		}
	}

	/**
	 * Takes two captures into buffers 1 and 2, merges them with ZAZRegModule, and stores the
	 * result from buffer 1 at page m_Fpid. Open and capture failures throw. Merge and store
	 * failures show the driver message and return false.
	 */
	public boolean fP_register() throws Exception {
		int ret = 0;
		int nDevAddr = 0xffffffff;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		if (isusb) {
			ret = fP_connectUsb();
			if (ret != 0) {
				fP_connectClose();
				throw new RuntimeException("打开USB设备失败,请查看设备是否连接！");
			}

		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret != 0) {
				fP_connectClose();
				throw new RuntimeException("打开串口设备失败,请查看设备是否连接！");
			}
		}

		// 通过指纹仪获取指纹特征
		if (fP_getChar(deviceHandle[0], nDevAddr, 1) != 1) {
			fP_connectClose();
			throw new RuntimeException("获取指纹图像失败！");
		}
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// 通过指纹仪获取指纹特征
		if (fP_getChar(deviceHandle[0], nDevAddr, 2) != 1) {
			fP_connectClose();
			throw new RuntimeException("获取指纹图像失败！");
		}
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		ret = FingerLibrary.Fingerdll.ZAZRegModule(deviceHandle[0], nDevAddr);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return false;
		}
		fP_showInfomation("合成指纹模板成功");
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// 保存指纹至指纹库中
		ret = FingerLibrary.Fingerdll.ZAZStoreChar(deviceHandle[0], nDevAddr, 1, m_Fpid);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return false;
		}
		fP_showInfomation("注册指纹成功");
		fP_showDB();
		// Advances the ID after a successful store, for example registering ID 5 leaves m_Fpid at
		// 6 for a later direct call.
		m_Fpid++;
		fP_connectClose();
		return true;
	}

	/**
	 * 指纹比对
	 * 
	 * @throws Exception
	 */
	private void doMatch() throws Exception {
		boolean haveflag = IDD_Intput();
		if (haveflag) {
			fP_match();
		}
	}
	
	/**
	 * Feeds the same hex template to UserMatch as both source and destination, with SecLevel 1,
	 * and shows the return code. The initial byte[256] allocations are replaced by the arrays that
	 * HexString2Bytes returns.
	 */
	public void matchTest(){
		String stringSrc="03015b1a000080000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000004f0403be310501fe5e0619fe418e42de5f94c4be1c99953e0f9c6bde1d1f54fe393855be4db899be7038883e57899a1f2c8c571f4e8dd91f5513999f4c1818df731c1bff352615df4c2d18bf66b59d1f10b88f7f173bce5f38bf515f2d3a519c25b42bd42239901200000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
		int result = 0;
		//256 字节的byte[]
		byte[] Src=new byte[256];
		Src=HexString2Bytes(stringSrc);
		byte[] Dst=new byte[256];
		Dst=HexString2Bytes(stringSrc);
		int SecLevel=1;
		int MatchScore[]=new int[2];
		 
		result = FingerMatchLibrary.FingerMatchdll.UserMatch(Src, Dst, SecLevel, MatchScore);
		fP_showInfomation("比对结果"+result);
	}
	
	
	/**
	 * Converts exactly the first 512 characters into 256 bytes, one byte per pair of hex digits.
	 * Extra characters are ignored, and a shorter string throws ArrayIndexOutOfBoundsException.
	 * For example, "3f" becomes 0x3F.
	 */
	public static byte[] HexString2Bytes(String src) {
        byte[] ret = new byte[256];
        byte[] tmp = src.getBytes();
        for(int i = 0; i < 256; i++) {
            ret[i] = uniteBytes(tmp[i*2], tmp[i*2 + 1]);
        }
        return ret;
    }
	
	/**
	 * Each character is parsed with Byte.decode("0x" + c), and the high nibble is shifted left by
	 * 4. Example '3','f': 3 << 4 = 0x30, and 0x30 ^ 0x0F = 0x3F. The XOR acts as OR because the
	 * nibbles do not overlap. A non-hex character makes Byte.decode throw NumberFormatException.
	 */
	public static byte uniteBytes(byte src0, byte src1) {
        byte _b0 = Byte.decode("0x" + new String(new byte[] {src0}));
        _b0 = (byte) (_b0 << 4);
        byte _b1 = Byte.decode("0x" + new String(new byte[] {src1}));
        byte ret = (byte) (_b0 ^ _b1);
        return ret;
    }


	/**
	 * 指纹比对
	 * 
	 * @throws Exception
	 */
	private void fP_match() throws Exception {
		// Captures the live print into buffer 1, loads the stored template at m_Fpid into buffer
		// 2, and compares them with ZAZMatch. The score is shown, and the connection is closed on
		// every path.
		int ret = 0;
		int nDevAddr = 0xffffffff;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		if (isusb) {
			ret = fP_connectUsb();
			if (ret == 0) {

			} else {
				fP_connectClose();
				return;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {

			} else {
				fP_connectClose();
				return;
			}
		}

		// 通过指纹仪获取指纹特征
		if (fP_getChar(deviceHandle[0], nDevAddr, 1) != 1) {
			fP_connectClose();
			return;
		}
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// 获取指纹库的指纹
		ret = FingerLibrary.Fingerdll.ZAZLoadChar(deviceHandle[0], nDevAddr, 2, m_Fpid);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return;
		}
		fP_showInfomation("加载指纹成功");
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// 指纹比对
		int[] nScore = new int[1];
		ret = FingerLibrary.Fingerdll.ZAZMatch(deviceHandle[0], nDevAddr, nScore);
		if (nScore[0] < 100) {
			fP_showInfomation("比对得分:" + Integer.toString(nScore[0]));
		} else {
			fP_showInfomation("比对得分:" + Integer.toString(nScore[0]));
		}
		fP_connectClose();
	}

	/**
	 * 获取指纹特征
	 * 
	 * @param hHandle
	 * @param nDevAddr
	 * @param buffer
	 * @return
	 * @throws Exception
	 */
	int fP_getChar(int hHandle, int nDevAddr, int buffer) throws Exception {
		// Polls ZAZGetImage until a finger is present, returning 1 on success and 0 on any
		// failure. A result of 2 means no finger yet: the countdown is shown, decremented and
		// followed by a 10 ms sleep, giving up to 50 polls. A result of 0 ends the loop, and any
		// other code returns 0 at once.
		int ret = 0;
		byte[] ImgData = new byte[IMAGE_SIZE];
		String strFile = "";
		int iBuffer = buffer;
		int timeout = 20;
		// The earlier assignment is overwritten, so the poll budget is 50.
		timeout = 10 * 5;

		while (timeout != 0) {
			ret = FingerLibrary.Fingerdll.ZAZGetImage(hHandle, nDevAddr);
			if (ret == 2) {
				fP_showInfomation("请将手指平放在传感器上...");
			} else if (ret != 0) {

				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				return 0;
			} else {
				fP_showInfomation("获取图像成功...");
				// Setting timeout to zero is how a successful capture leaves the while loop.
				timeout = 0;
			}

			if (ret == 2) {

				fP_showInfomation("等待手指平放在传感器上-" + Integer.toString(timeout) + "秒");

				if (timeout < 0) {
					fP_showInfomation("等待超时");
					return 0;
				}
				timeout--;
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}
		// Reached with a non-zero ret only when all 50 polls still reported no finger.
		if (ret != 0) {
			fP_showInfomation("获取图像等待超时...");
			return 0;
		}

		// Only over USB is the raw image uploaded, written as a BMP and displayed. A serial
		// capture goes straight to feature generation.
		if (isusb) {
			fP_showInfomation("正在上传图像请等待...");
			int[] ImgLen = new int[1];
			ret = FingerLibrary.Fingerdll.ZAZUpImage(hHandle, nDevAddr, ImgData, ImgLen);
			if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				return 0;
			}
			strFile = FPImgPath.FPIMG_LOCAL_PATH;
			try {
				FileUtil.createFile(strFile);// 创建新的路径
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The file name is appended directly to FPIMG_LOCAL_PATH, and every capture overwrites
			// the same file.
			strFile = strFile + "fingerPoing.bmp";
			// 将图像数据转换成bmp格式
			ret = FingerLibrary.Fingerdll.ZAZImgData2BMP(ImgData, strFile);
			if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				return 0;
			}
			fP_showImage(fingerImgPanel, strFile);
			this.getRootPane().repaint();
		}

		// Builds features from the captured image into the requested buffer, 1 or 2, which later
		// search, merge and match calls read.
		ret = FingerLibrary.Fingerdll.ZAZGenChar(hHandle, nDevAddr, iBuffer);
		if (ret != 0) {

			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			return 0;
		}
		fP_showInfomation("生成指纹特征" + Integer.toString(buffer));
		return 1;
	}

	/**
	 * 弹出输入ID输入框
	 * 
	 * @return
	 */
	boolean IDD_Intput() {
		// Returns true only after m_Fpid has been set. Cancel gives null and returns false
		// silently. Empty or non-numeric input shows a message and returns false. Negative numbers
		// parse and are accepted.
		String str = JOptionPane.showInputDialog("指纹ID:");
		try {
			if (str == null) {
				return false;
			}
			if (str.equals("")) {
				JOptionPane.showMessageDialog(this, "请输入数字");
				return false;
			}

			m_Fpid = Integer.parseInt(str);
			return true;
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "请输入数字");
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * 关闭串口
	 */
	private void fP_closeCom() {
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		fP_showInfomation("关闭串口成功");
	}

	/**
	 * 开启串口
	 */
	private void doStartCom() {
		// Asks for the port number, then tries serial rates in the order 57600, 19200, 9600,
		// 115200, 460800 and 38400 until fP_connectCom returns 0. m_baud keeps the first rate that
		// works.
		String str = JOptionPane.showInputDialog("请输入串口号:");
		try {
			if (str == null) {
				return;
			}
			if (str.equals("")) {
				JOptionPane.showMessageDialog(this, "请输入数字");
				return;
			}

			m_com = Integer.parseInt(str);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "请输入数字");
			ex.printStackTrace();
			return;
		}

		int ret = 0;
		m_baud = 9600 * 6;
		ret = fP_connectCom(m_com, m_baud);

		if (ret != 0) {
			m_baud = 9600 * 2;
			ret = fP_connectCom(m_com, m_baud);
		}
		if (ret != 0) {
			m_baud = 9600;
			ret = fP_connectCom(m_com, m_baud);
		}
		if (ret != 0) {
			m_baud = 115200;
			ret = fP_connectCom(m_com, m_baud);
		}
		if (ret != 0) {
			m_baud = 115200 * 4;
			ret = fP_connectCom(m_com, m_baud);
		}
		if (ret != 0) {
			m_baud = 9600 * 4;
			ret = fP_connectCom(m_com, m_baud);
		}
		// All rates failed: m_baud is left at 38400, isusb is unchanged, and the failure text
		// comes from fP_connectCom.
		if (ret != 0) {
			return;
		}

		// The transport is switched only after a working rate is found, so later actions reconnect
		// serially with the same m_com and m_baud.
		isusb = false;
		fP_showDB();
		showPara();
		fP_connectClose();
	}

	/**
	 * 通过串口与指纹模块建立连接
	 * 
	 * @param icom
	 *            串口号
	 * @param band
	 *            波特率
	 * @return
	 */
	int fP_connectCom(int icom, int band) {
		// Returns 0 when the port opens and the password check passes, leaving the handle open for
		// the caller. Returns 1 when the password check fails and 2 when the open fails; both
		// close the handle.
		int ret = 0;

		byte[] iPwd = new byte[4];
		int nDevAddr = 0xffffffff;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		// 调用dll函数连接串口，打开串口
		ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(deviceHandle, 1, icom, band / 9600, 2, 0);
		if (ret == 0) {
			// 检验模块设备密码
			ret = FingerLibrary.Fingerdll.ZAZVfyPwd(deviceHandle[0], nDevAddr, iPwd);
			if (ret == 0) {
				return 0;
			} else {
				fP_showInfomation("打开COM设备失败,请查看设备是否连接");
				fP_connectClose();
				return 1;
			}

		} else {
			FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);// 未连接上进行串口关闭操作
			fP_showInfomation("串口被占用，请检查串口号及波特率");

		}
		return 2;
	}

	/**
	 * 获取图像
	 * 
	 * @return
	 */
	public boolean fP_getOneImage() {
		// Makes a single capture attempt without polling, and returns true only when the uploaded
		// image has been converted and displayed. A result of 2 means no finger was present.
		int ret = 0;
		int nDevAddr = 0xffffffff;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		if (isusb) {
			ret = fP_connectUsb();
			if (ret == 0) {

			} else {
				return false;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {

			} else {
				return false;
			}
		}
		// 保存手指按下时的指纹图像
		ret = FingerLibrary.Fingerdll.ZAZGetImage(deviceHandle[0], nDevAddr);
		// 没有手指按下
		if (ret == 2) {
			fP_showInfomation("请将手指平放在传感器上...");
			fP_connectClose();
			return false;
		} else if (ret == 0) {
			fP_showInfomation("获取图像成功...");

			// Unlike fP_getChar, this upload and display also runs over serial.
			byte[] ImgData = new byte[IMAGE_SIZE];
			int[] ImgLen = new int[1];
			fP_showInfomation("上传图像中，请等待...");
			ret = FingerLibrary.Fingerdll.ZAZUpImage(deviceHandle[0], nDevAddr, ImgData, ImgLen);
			if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				fP_connectClose();
				return false;
			}

			String strFile = FPImgPath.FPIMG_LOCAL_PATH;
			try {
				FileUtil.createFile(strFile);// 创建新的路径
			} catch (IOException e) {
				e.printStackTrace();
			}
			strFile = strFile + "fingerPoing.bmp";
			// 将图像数据转换成bmp格式
			ret = FingerLibrary.Fingerdll.ZAZImgData2BMP(ImgData, strFile);
			if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				fP_connectClose();
				return false;
			}

			this.fP_showImage(fingerImgPanel, strFile);
			this.repaint();
			fP_showInfomation("获取图像成功...");
			fP_connectClose();
			return true;
		} else {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return false;
		}
	}

	/**
	 * 关闭USB
	 */
	private void doCloseUsb() {
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		fP_showInfomation("关闭usb成功");
	}

	/**
	 * 开启USB
	 * 
	 */
	private boolean doStartUsb() {
		// Returns true only after a USB connection passes the password check. On success it also
		// lists the index and the module parameters before closing.
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		int ret = 0;
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		ret = fP_connectUsb();
		if (ret != 0) {
			// 打开USB失败
			fP_connectClose();
			return false;
		}

		// Set only on success, so a failed attempt leaves the earlier transport choice in effect.
		isusb = true;
		fP_showDB();
		showPara();
		fP_connectClose();
		return true;
	}

	/**
	 * read the para table
	 */
	void showPara() {

		// Reads the module's 512-byte parameter page. Numeric fields are big-endian 16-bit pairs:
		// bytes 4-5 capacity, 6-7 security level, 12-13 packet-size code and 14-15 baud
		// multiplier. The full text goes to the console, and only the open message reaches
		// lab_info.
		byte[] iParTable = new byte[512];// top level para
		int nDevAddr = 0xffffffff;
		int ret = FingerLibrary.Fingerdll.ZAZReadInfPage(deviceHandle[0], nDevAddr, iParTable);
		// On a read failure it returns without showing the open-success message.
		if (ret != 0) {
			return;
		}

		String strPara = "";// display the para information
		String strTemp;
		// 指纹库大小
		int mCap = ((iParTable[4] & 0xFF) << 8) + (iParTable[5] & 0xFF);
		strTemp = "指纹库大小：" + Integer.toString(mCap) + "\r\n";
		strPara = strPara + strTemp;
		// 安全等级
		int nLevel = ((iParTable[6] & 0xFF) << 8) + (iParTable[7] & 0xFF);
		strTemp = "安全等级：" + Integer.toString(nLevel) + "\r\n";
		strPara = strPara + strTemp;
		// 包长
		int nPackSize = ((iParTable[12] & 0xFF) << 8) + (iParTable[13] & 0xFF);
		// The code is an exponent, 32 * 2^code, so code 2 gives 128 bytes.
		nPackSize = (int) (32.0 * Math.pow((double) 2, nPackSize));
		strTemp = "数据包大小：" + Integer.toString(nPackSize) + "bytes\r\n";
		strPara = strPara + strTemp;
		// 波特率
		int nBaud = ((iParTable[14] & 0xFF) << 8) + (iParTable[15] & 0xFF);
		// The stored value is a multiplier of 9600, so 6 is displayed as 57600.
		strTemp = "波特率：" + Integer.toString(nBaud * 9600) + "bps\r\n";
		strPara = strPara + strTemp;

		strPara = strPara + "产品型号：";
		byte[] buf = new byte[8];
		int i;
		// buf is reused for all three 8-byte text fields. Each loop overwrites all 8 bytes, and
		// new String decodes them with the platform default charset.
		for (i = 28; i < 28 + 8; i++) {
			buf[i - 28] = iParTable[i];
		}
		strTemp = new String(buf);
		strPara = strPara + strTemp;
		strPara = strPara + "\r\n";

		strPara = strPara + "软件版本:";
		for (i = 36; i < 44; i++) {
			buf[i - 36] = iParTable[i];
		}
		strTemp = new String(buf);
		strPara = strPara + strTemp;
		strPara = strPara + "\r\n";

		strPara = strPara + "厂家名称：";
		for (i = 44; i < 52; i++) {
			buf[i - 44] = iParTable[i];
		}
		strTemp = new String(buf);
		strPara = strPara + strTemp;
		strPara = strPara + "\r\n";
		if (isusb) {
			strPara = strPara + "打开USB成功 ";
			fP_showInfomation("打开USB成功 ");
		} else {
			strPara = strPara + "打开串口成功 ";
			fP_showInfomation("打开串口成功 ");
		}

		System.out.println(strPara);
	}

	/**
	 * 显示指纹库
	 * 
	 * @return
	 */
	int fP_showDB() {
		// Reads four 32-byte index pages, in which each set bit marks an occupied ID: ID = page *
		// 256 + byte * 8 + bit, counting bit 0 as the least significant. For example, page 1, byte
		// 2, bit 3 gives 256 + 16 + 3 = 275. The IDs are printed as a comma list, and the method
		// returns 1 whether or not a read failed.
		int ret = 0;
		int nDevAddr = 0xffffffff;
		byte[] indextable = new byte[32];
		String tmp = "";

		for (int moban = 0; moban < 4; moban++) {

			ret = FingerLibrary.Fingerdll.ZAZReadIndexTable(deviceHandle[0], nDevAddr, moban, indextable);
			if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				return 1;
			}

			for (int ari = 0; ari < 32; ari++) {
				for (int i = 0; i < 8; i++) {

					// The signed byte is sign-extended, but masking with one bit below 8 keeps
					// only that bit, so negative bytes decode correctly.
					int temp = indextable[ari];
					int ttt = 0x01 << i;
					temp = temp & ttt;
					if (temp != 0) {
						int m_Addr = moban * 32 * 8 + ari * 8 + i;
						tmp = tmp + Integer.toString(m_Addr) + ",";
					}
				}
			}
		}
		System.out.println(tmp);

		return 1;
	}

	/**
	 * 关闭指纹仪连接
	 */
	private void fP_connectClose() {
		// Called after every action so that no handle stays open between button presses.
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
	}

	/**
	 * USB与指纹模块建立连接
	 * 
	 * @return
	 */
	private int fP_connectUsb() {
		// 如果USB插入的时候 找到相应的设备 返回句柄
		int ret = 0;
		// Tries two open modes, with the driver's first argument set to 0 and then 2. If both
		// succeed, devce_usb ends as 2. Either way the password check runs on whatever handle slot
		// 0 holds, returning 0 on success and 1 otherwise. On failure the handle is not closed
		// here, so callers close it.
		int devce_usb = 0;

		byte[] iPwd = new byte[4];
		int nDevAddr = 0xffffffff;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(deviceHandle[0]);
		// 调用dll函数连接USB，打开USB指纹模块
		ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(deviceHandle, 0, 0, 0, 2, 0);
		if (ret == 0) {
			devce_usb = 1;
		}

		ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(deviceHandle, 2, 0, 0, 2, 0);
		if (ret == 0) {
			devce_usb = 2;
		}

		if (devce_usb == 1) {
			// 检验模块设备密码，成功
			ret = FingerLibrary.Fingerdll.ZAZVfyPwd(deviceHandle[0], nDevAddr, iPwd);
			if (ret == 0) {
				return 0;
			} else {
				fP_showInfomation("打开USB设备失败,请查看设备是否连接");
				return 1;
			}

		} else if (devce_usb == 2) {
			ret = FingerLibrary.Fingerdll.ZAZVfyPwd(deviceHandle[0], nDevAddr, iPwd);
			if (ret == 0) {
				return 0;
			} else {
				fP_showInfomation("打开USB设备失败,请查看设备是否连接");
				return 1;
			}

		}

		else {// 设备未连接上，进行提示异常
			fP_showInfomation("打开USB设备失败,请查看设备是否连接");
			return 1;
		}
	}

	/**
	 * 显示提示信息
	 * 
	 * @param strInfo
	 */
	private void fP_showInfomation(String strInfo) {
		// Also echoes the message to stdout. Before the UI is built, lab_info is null and the
		// message is dropped entirely.
		if (!ObjectHelper.isNULL(this.lab_info)) {
			this.lab_info.setText(strInfo);
			this.repaint();
			System.out.println(strInfo);
		}
	}

	/**
	 * 窗口关闭时调用dispose()，而不是System.exit(0)
	 */
	@Override
	protected void processWindowEvent(WindowEvent e) {
		// Handles closing here and does not pass the event to JFrame, so EXIT_ON_CLOSE from initUI
		// never runs for a close request. Other window events go through the normal handling.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			this.dispose();
			this.setVisible(false);
		} else {
			super.processWindowEvent(e);
		}
	}

	public static void main(String[] args) {
		// "op_all_yes" leaves every button enabled. pack() sizes the frame to the 400x460
		// preferred size set in initUI.
		FingerUI fingerUI = new FingerUI("op_all_yes");
		fingerUI.pack();
		fingerUI.setVisible(true);
	}
}
