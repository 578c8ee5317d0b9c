/*
 * Shows a dashboard of doctors as a grid of cards, three per row, under a header that counts
 * online, busy and offline doctors and a refresh button. createControl gets the doctor list
 * through the table form's "getDoctors" callback and builds one card per doctor. It stores each
 * card in doctorPanelMap, and each card's status label and consult button in doctorCompantsMap.
 * updateDoctorUI fetches the list again, updates those stored widgets in place and rebuilds the
 * grid from the stored cards. A java.util.Timer ticks each second, counting down on the button and
 * refreshing after 30 seconds. createControl must run first, because it sets tableForm, label,
 * refreshButton and contentPanel, which every other method uses.
 */
package com.meldavan.scm.retail.base.onlinetreat_p.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.gridpanel.EOTGridContainerPanel;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatQuery;
import com.meldavan.scm.retail.base.onlinetreat.ui.OnlineTreatForm;
import com.meldavan.scm.retail.base.onlinetreat.ui.OnlineTreatQueryForm;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.sun.swingset3.utilities.HTMLPanel;
import com.sun.swingset3.utilities.RoundedBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.JXButton;
import org.jdesktop.swingx.JXLabel;
import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.JXTitledSeparator;
import org.jdesktop.swingx.painter.ImagePainter;

public class OnlineTreatView extends AbstractMasterView {

	/**
	 * Set in createControl; every data request (doctor list, picture name, video chat) goes
	 * through its callbacks.
	 */
	private PrescriptionTableForm tableForm;

	/**
	 * Created by initTimeTask; runs mTimerTask once per second.
	 */
	private Timer mTimer;

	private TimerTask mTimerTask;

	private JPanel contentPanel;

	/**
	 * Card panels keyed by the doctor id string, so updateDoctorUI can put the same card objects
	 * back into a new grid.
	 */
	private Map doctorPanelMap = new HashMap();

	/**
	 * Per-doctor widgets keyed by the doctorid string plus a suffix: "_button" for the consult
	 * button and "_usestatusLable" for the status label.
	 */
	private Map doctorCompantsMap = new HashMap();

	private JLabel label;

	private JButton refreshButton;

	/**
	 * Milliseconds since the last refresh; each timer tick adds 1000 and updateDoctorUI sets it
	 * back to 0.
	 */
	private int nexttime;

	@Override
	public String getModelId() {
		return "paientOnlineTreat";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OnlineTreatForm(new OnlineTreat(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// The data store starts empty; the doctor rows are fetched through doCallBackEvent
		// instead.
		return new PrescriptionTableForm(dataStore, "prescription");
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new OnlineTreat();
	}

	@Override
	public EOTForm createQueryForm() {
		return new OnlineTreatQueryForm(new OnlineTreatQuery(),
				this.getModelId());
	}

	@Override
	protected JComponent createControl() {
		// Kept as the concrete PrescriptionTableForm so its callbacks can be called; getControl
		// runs before any callback, and its result is discarded.
		tableForm = (PrescriptionTableForm) this.getTableForm();
		tableForm.getControl();

		contentPanel = new JPanel(new BorderLayout());
		JPanel northPanel = new JPanel();
		northPanel.setLayout(new FlowLayout());
		label = new JLabel("当前空闲医生数：");
		northPanel.add(label);
		refreshButton = new JButton("点击刷新");
		northPanel.add(refreshButton);
		// A manual refresh runs the same rebuild as the timer, which also restarts the countdown.
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				updateDoctorUI();
			}
		});
		contentPanel.add(northPanel, BorderLayout.NORTH);

		List<JPanel> childPanels = new ArrayList<JPanel>();

		// The callback's result holds the doctor rows as EOTMap values under the "entitys" key.
		Map doCallBackEvent = tableForm.doCallBackEvent("getDoctors",
				new HashMap());
		List list = (List) doCallBackEvent.get("entitys");

		EOTGridContainerPanel panel = new EOTGridContainerPanel(4, 3,
				childPanels);

		// three doctors per row, at least three rows
		JPanel gridpanel = new JPanel();
		GridLayout gridLayout = new GridLayout();
		// Rows are the quotient plus one if there is a remainder, then raised to at least 3. For
		// example, 7 doctors gives 2 remainder 1, so 3 rows; 10 doctors gives 3 remainder 1, so 4
		// rows; 0 doctors still gives 3 empty rows.
		BigDecimal[] divideAndRemainder = new BigDecimal(list.size())
				.divideAndRemainder(new BigDecimal(3));
		// One column, because each cell holds a row panel that itself lays out three cards.
		gridLayout.setColumns(1);
		int intValue = divideAndRemainder[0].intValue();
		if (divideAndRemainder[1].compareTo(BigDecimal.ZERO) > 0) {
			intValue++;
		}
		if (intValue <= 3) {
			intValue = 3;
		}
		gridLayout.setRows(intValue);
		gridLayout.setHgap(5);
		gridLayout.setVgap(5);
		gridpanel.setLayout(gridLayout);
		int row = 0;
		int onlinecount = 0;
		int busicount = 0;
		int offlinecount = 0;
		// row is a flat index into list; a slot past the end gets a blank panel, so every row
		// keeps three equal cells.
		for (int i = 0; i < intValue; i++) {
			JPanel rowPanel = new JPanel();
			GridLayout rowGridLayout = new GridLayout(1, 3);
			rowPanel.setLayout(rowGridLayout);
			for (int j = 0; j < 3; j++) {
				if (row >= list.size()) {
					JPanel buildPanel = new JPanel();
					rowPanel.add(buildPanel);
				} else {
					EOTMap map = (EOTMap) list.get(row);
					JPanel createItemPanel = createItemPanel(map);
					// Every card asks for 200 by 260 pixels.
					createItemPanel.setPreferredSize(new Dimension(200, 260));
					doctorPanelMap.put(map.getString("DOCTORID"),
							createItemPanel);
					rowPanel.add(createItemPanel);
					// USESTATUS 0, 1 and 2 are counted as offline, busy and online; any other
					// value adds to no counter.
					Long usestatus = map.getLong("USESTATUS");
					if (usestatus.equals(0L)) {
						offlinecount++;
					} else if (usestatus.equals(1L)) {
						busicount++;
					} else if (usestatus.equals(2L)) {
						onlinecount++;
					}
				}
				row++;
			}
			gridpanel.add(rowPanel);
		}
		label.setText(new StringBuilder().append("在线医生：").append(onlinecount)
				.append("位;忙碌医生：").append(busicount).append("位；离线医生：")
				.append(offlinecount).append("位").toString());
		// The horizontal scrollbar is never shown; the grid scrolls only vertically.
		JScrollPane spane = new JScrollPane(gridpanel,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane becomes contentPanel's child at index 1, after northPanel, which
		// updateDoctorUI depends on when it removes index 1.
		contentPanel.add(spane, BorderLayout.CENTER);

		// Started only once label and refreshButton exist, because the first tick runs at once and
		// writes to refreshButton.
		initTimeTask();
		return contentPanel;
	}

	/**
	 * The first call creates the timer and schedules the task. A call while the timer exists
	 * cancels it and clears both the timer and the task, so calls alternate between starting and
	 * stopping the countdown.
	 */
	public void initTimeTask() {
		if (mTimer == null) {
			mTimer = new Timer();
		} else {
			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerTask == null) {
			// ticks every second; refreshes the doctors after 30 seconds
			mTimerTask = new TimerTask() {
				public void run() {
					// At 30000 ms the task calls updateDoctorUI, which sets nexttime back to 0.
					// Before that it shows the seconds left, for example 30000 - 12000 = 18000 ms
					// shows 18, and then adds 1000.
					if (nexttime >= 30000) {
						updateDoctorUI();
					} else {
						int i = 30000 - nexttime;
						refreshButton.setText(new StringBuilder()
								.append(i / 1000).append("秒后自动刷新,点击手动刷新")
								.toString());
						nexttime = nexttime + 1000;
					}
				}
			};
			// Delay 0 and period 1000 ms: the first tick runs at once, then one tick per second.
			mTimer.schedule(mTimerTask, 0, 1000);
		} else {
			mTimerTask = null;
		}
	}

	/**
	 * Fetches the list again and uses the same row arithmetic as createControl, with gaps of 10
	 * instead of 5. It creates no new cards; it reuses the stored ones and updates each doctor's
	 * status label and button.
	 */
	private void updateDoctorUI() {
		Map doCallBackEvent = tableForm.doCallBackEvent("getDoctors",
				new HashMap());
		List list = (List) doCallBackEvent.get("entitys");

		JPanel gridpanel = new JPanel();
		GridLayout gridLayout = new GridLayout();
		BigDecimal[] divideAndRemainder = new BigDecimal(list.size())
				.divideAndRemainder(new BigDecimal(3));
		gridLayout.setColumns(1);
		int intValue = divideAndRemainder[0].intValue();
		if (divideAndRemainder[1].compareTo(BigDecimal.ZERO) > 0) {
			intValue++;
		}
		if (intValue <= 3) {
			intValue = 3;
		}
		gridLayout.setRows(intValue);
		gridLayout.setHgap(10);
		gridLayout.setVgap(10);
		gridpanel.setLayout(gridLayout);
		int row = 0;
		int onlinecount = 0;
		int busicount = 0;
		int offlinecount = 0;
		for (int i = 0; i < intValue; i++) {
			JPanel rowPanel = new JPanel();
			GridLayout rowGridLayout = new GridLayout(1, 3);
			rowPanel.setLayout(rowGridLayout);
			for (int j = 0; j < 3; j++) {
				if (row >= list.size()) {
					JPanel buildPanel = new JPanel();
					rowPanel.add(buildPanel);
				} else {
					EOTMap doctor = (EOTMap) list.get(row);
					Long usestatus_long = doctor.getLong("USESTATUS");
					if (usestatus_long.equals(0L)) {
						offlinecount++;
					} else if (usestatus_long.equals(1L)) {
						busicount++;
					} else if (usestatus_long.equals(2L)) {
						onlinecount++;
					}
					Long doctorid = doctor.getLong("doctorid");
					// reuse the panels built in createControl, only the status changes
					JPanel doctorPanel = (JPanel) doctorPanelMap.get(doctorid
							.toString());
					// Found with the doctorid string plus a suffix, the same keys written in
					// createDoctorImagePanel and createDoctorGradePanel.
					JLabel usestatusLable = (JLabel) doctorCompantsMap
							.get(doctor.getString("doctorid")
									+ "_usestatusLable");
					String usestatus = doctor.getString("usestatus");
					Icon icon = null;
					// A null or "0" status shows gray, "2" green and "1" red; any other value
					// leaves the label as it was.
					if (usestatus == null || usestatus.equals("0")) {
						usestatusLable.setText("离线");
						usestatusLable.setForeground(Color.gray);
					} else if (usestatus.equals("2")) {
						usestatusLable.setText("在线");
						usestatusLable.setForeground(Color.green);
					} else if (usestatus.equals("1")) {
						usestatusLable.setText("忙碌");
						usestatusLable.setForeground(Color.red);
					}
					JButton button = (JButton) doctorCompantsMap
							.get(doctor.getString("doctorid")
									+ "_button");
					// The button is disabled only for a null or "0" status; "1" and "2" both
					// enable it.
					if (usestatus == null || usestatus.equals("0")) {
						button.setEnabled(false);
					} else if (usestatus.equals("2")) {
						button.setEnabled(true);
						button.updateUI();
						button.repaint();
					} else if (usestatus.equals("1")) {
						button.setEnabled(true);
					}
					// Adding the stored card to a new row panel takes it out of the old grid,
					// since a Swing component has only one parent.
					rowPanel.add(doctorPanel);
				}
				row++;
			}
			gridpanel.add(rowPanel);
		}
		label.setText(new StringBuilder().append("在线医生：").append(onlinecount)
				.append("位;忙碌医生：").append(busicount).append("位；离线医生：")
				.append(offlinecount).append("位").toString());
		// Index 1 is the scroll pane added by createControl or by the last refresh; the north
		// panel stays at index 0.
		contentPanel.remove(1);
		JScrollPane spane = new JScrollPane(gridpanel,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		contentPanel.add(spane, BorderLayout.CENTER);
		contentPanel.updateUI();
		// Restarts the 30-second countdown for both timed and manual refreshes, so the button
		// shows 30 at once.
		nexttime = 0;
		int i = 30000 - nexttime;
		refreshButton.setText("" + i / 1000 + "秒后自动刷新,点击手动刷新");
	}

	/**
	 * Builds one doctor card: a top row (photo, name, status, service count, consult button) above
	 * a body with the profile and skills. The white card has a rounded border and sits inside a
	 * 10-pixel empty margin; the outer panel is what is stored and placed in the grid.
	 */
	public JPanel createItemPanel(EOTMap map) {
		// One column at least 100 dlu wide that grows; the top row keeps its preferred height and
		// the body row takes any extra space.
		FormLayout layout = new FormLayout("f:[100dlu, m]:g",
				"f:d:n, f:d:g");

		PanelBuilder builder = new PanelBuilder(layout);

		CellConstraints cc = new CellConstraints();

		JPanel topPanel = createTopPanel(map);
		builder.add(topPanel, cc.xy(1, 1));
		JPanel centerPanel = createAbstractPanel(map);
		builder.add(centerPanel, cc.xy(1, 2));

		JPanel panel = builder.getPanel();
		Border border = new RoundedBorder(10);
		panel.setBorder(border);
		panel.setBackground(Color.WHITE);
		JPanel parent = new JPanel(new BorderLayout());
		parent.setBorder(new EmptyBorder(10, 10, 10, 10));
		parent.add(panel, BorderLayout.CENTER);
		return parent;
	}

	/**
	 * Stacks a separator, heading, profile HTML, separator, heading and skills HTML; only the last
	 * row grows, so the skills area takes any extra height.
	 */
	private JPanel createAbstractPanel(EOTMap map) {
		FormLayout layout = new FormLayout("f:[10dlu, m]:g",
				"f:d:n, f:d:n ,f:d:n, f:d:n ,f:d:n, f:d:g ");

		PanelBuilder builder = new PanelBuilder(layout);

		CellConstraints cc = new CellConstraints();
		JXTitledSeparator sep = new JXTitledSeparator("");
		builder.add(sep, cc.xy(1, 1));

		JXLabel jxLabel = new JXLabel();
		jxLabel.setText("简介");
		jxLabel.setBorder(new EmptyBorder(0, 10, 0, 0));
		builder.add(jxLabel, cc.xyw(1, 2, 1));
		// The profile text goes inside an HTML body, so any markup it contains is rendered.
		JComponent descriptionArea = createDescriptionArea("<html><head><title>JXList</title></head><body>"
				+ map.getString("profile") + "</body></html>");
		JEditorPane editorPane = (JEditorPane) descriptionArea;
		editorPane.setBorder(null);
		JScrollPane scrollPane = new JScrollPane(editorPane,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBorder(new EmptyBorder(0, 10, 0, 0));
		scrollPane.setOpaque(false);
		builder.add(scrollPane, cc.xyw(1, 3, 1));

		sep = new JXTitledSeparator("");
		builder.add(sep, cc.xy(1, 4));

		jxLabel = new JXLabel();
		jxLabel.setLineWrap(true);
		jxLabel.setText("擅长");
		jxLabel.setBorder(new EmptyBorder(0, 10, 0, 0));
		builder.add(jxLabel, cc.xyw(1, 5, 1));

		descriptionArea = createDescriptionArea("<html><head><title>JXList</title></head><body>"
				+ map.getString("specialskill") + "</body></html>");
		editorPane = (JEditorPane) descriptionArea;
		editorPane.setBorder(null);
		scrollPane = new JScrollPane(editorPane,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBorder(new EmptyBorder(0, 10, 0, 10));
		scrollPane.setOpaque(false);
		builder.add(scrollPane, cc.xyw(1, 6, 1));

		JPanel panel = builder.getPanel();
		panel.setOpaque(false);
		return panel;
	}

	/**
	 * The photo and name block sits on the left at its preferred width, then a 6 dlu gap, then the
	 * service block, at least 60 dlu wide and growing.
	 */
	private JPanel createTopPanel(EOTMap map) {
		FormLayout layout = new FormLayout("left:pref:g,6dlu, f:60dlu:g", // columns
				"pref"); // rows

		PanelBuilder builder = new PanelBuilder(layout);

		CellConstraints cc = new CellConstraints();

		JPanel westPanel = createDoctorImagePanel(map);
		JPanel eastPanel = createDoctorGradePanel(map);
		builder.add(westPanel, cc.xy(1, 1));
		builder.add(eastPanel, cc.xy(3, 1));
		JPanel panel = builder.getPanel();
		panel.setOpaque(false);
		return panel;
	}

	/**
	 * Shows the service count and the consult button; clicking it calls reqVidioChat with 2 and
	 * the employeeid captured when the card was built.
	 */
	private JPanel createDoctorGradePanel(EOTMap map) {
		final JXPanel panel = new JXPanel(new BorderLayout());
		JXPanel topPanel = new JXPanel();
		topPanel.setOpaque(false);
		JLabel label = new JLabel();
		label.setText("服务次数：");
		topPanel.add(label);
		JLabel timesLabel = new JLabel();
		timesLabel.setText(map.getString("times"));
		topPanel.add(timesLabel);
		panel.add(topPanel, BorderLayout.NORTH);

		JXPanel centerPanel = new JXPanel();
		JXButton button = new JXButton();
		button.setText("免费咨询");
		final Long employeeid = map.getLong("employeeid");
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				tableForm.reqVidioChat(2, employeeid);
			}
		});
		centerPanel.add(button);
		// Registered here so updateDoctorUI can enable or disable this button later.
		doctorCompantsMap.put(map.getString("doctorid") + "_button", button);
		String usestatus = map.getString("usestatus");
		Icon icon = null;
		// Same status rule that updateDoctorUI applies on each refresh.
		if (usestatus == null || usestatus.equals("0")) {
			button.setEnabled(false);
		} else if (usestatus.equals("2")) {
			button.setEnabled(true);
			button.updateUI();
			button.repaint();
		} else if (usestatus.equals("1")) {
			button.setEnabled(true);
		}
		centerPanel.setOpaque(false);
		panel.add(centerPanel, BorderLayout.CENTER);

		panel.setOpaque(false);

		return panel;
	}

	private JPanel createDoctorImagePanel(EOTMap map) {
		JXPanel panel = new JXPanel(new BorderLayout());
		panel.setBorder(new EmptyBorder(0, 10, 0, 10));
		// Replaces map with the callback's result, so every later read in this method (file name,
		// id, name, status, section, job) comes from that returned map.
		map = (EOTMap) tableForm.doCallBackEvent("getPicturename", map);
		String filename = (String) map.get("FILENAME");
		// The remote folder is a fixed archive folder, then "doctor", then the doctor id; the
		// local file is then looked for under temp at the same relative path.
		String serverPath = new StringBuilder().append("电子档案管理")
				.append(File.separator).append("doctor").append(File.separator)
				.append(map.get("DOCTORID")).toString();
		String dir = "temp";
		DownloadUtil.downLoad(dir, serverPath,
				new String[] { filename });
		File path = new File(new StringBuilder().append(dir)
				.append(File.separator).append(serverPath).toString());
		// Creates the local folder if it is missing, so the path exists even when no file was
		// fetched.
		if (!path.exists()) {
			path.mkdirs();
		}
		JXPanel imagePanel = new JXPanel();
		imagePanel.setPreferredSize(new Dimension(80, 100));
		// With no file name or no local file, the 80 by 100 image area stays blank; if reading
		// fails, the stack trace is printed and the area also stays blank.
		if (filename != null) {
			File file = new File(path, filename);
			if (file.exists()) {
				try {
					BufferedImage read = ImageIO.read(file);
					ImagePainter imagePainter = new ImagePainter();
					imagePainter.setImage(read);
					imagePainter
							.setScaleType(ImagePainter.ScaleType.OutsideFit);
					imagePainter.setScaleToFit(true);
					imagePanel.setBackgroundPainter(imagePainter);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		panel.add(imagePanel, BorderLayout.WEST);

		JPanel userPanel = new JPanel(new BorderLayout());
		JPanel userNamePanel = new JPanel(
				new BorderLayout());
		JLabel userNameLabel = new JLabel();
		userNameLabel.setText(map.getString("employeename"));
		Font font = new Font("宋体", Font.BOLD, 18);
		userNameLabel.setFont(font);
		userNameLabel.setBorder(new EmptyBorder(0, 10, 0, 10));
		JLabel usestatusLable = new JLabel();
		String usestatus = map.getString("usestatus");
		Icon icon = null;
		if (usestatus == null || usestatus.equals("0")) {
			usestatusLable.setText("离线");
			usestatusLable.setForeground(Color.gray);
		} else if (usestatus.equals("2")) {
			usestatusLable.setText("在线");
			usestatusLable.setForeground(Color.green);
		} else if (usestatus.equals("1")) {
			usestatusLable.setText("忙碌");
			usestatusLable.setForeground(Color.red);
		}
		// Registered so updateDoctorUI can change this label's text and color later.
		doctorCompantsMap.put(map.getString("doctorid") + "_usestatusLable",
				usestatusLable);
		userNamePanel.add(userNameLabel, BorderLayout.CENTER);
		userNamePanel.add(usestatusLable, BorderLayout.EAST);
		userNamePanel.setOpaque(false);

		userPanel.add(userNamePanel, BorderLayout.NORTH);
		userPanel.setOpaque(false);

		JLabel sectionLabel = new JLabel();
		sectionLabel.setText(map.getString("section"));
		sectionLabel.setBorder(new EmptyBorder(0, 10, 0, 10));
		// Added with no constraint, which BorderLayout treats as CENTER, between the name row and
		// the job line.
		userPanel.add(sectionLabel);

		JLabel positionalTitle = new JLabel();
		positionalTitle.setText(map.getString("jobedu"));
		positionalTitle.setBorder(new EmptyBorder(0, 10, 0, 10));
		userPanel.add(positionalTitle, BorderLayout.SOUTH);

		panel.add(userPanel, BorderLayout.EAST);

		panel.setOpaque(false);
		return panel;
	}

	/**
	 * Builds the control directly and shows it in a frame that exits the program when closed.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		Container contentPane = frame.getContentPane();
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		OnlineTreatView view = new OnlineTreatView();
		JComponent createControl = view.createControl();
		contentPane.add(createControl, BorderLayout.CENTER);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * HTMLPanel is used as a JEditorPane here; it is made read-only and opaque before the HTML
	 * text is set.
	 */
	private JComponent createDescriptionArea(String description) {
		JEditorPane editorPane = new HTMLPanel();
		editorPane.setEditable(false);
		editorPane.setOpaque(true);
		editorPane.setText(description);
		return editorPane;
	}

}
