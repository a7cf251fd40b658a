/*
 * Mutable snapshot of the compose form view: drafts, mail detail, filter config, project,
 * recipients, data source, added and removed draft lists, attachment state and three flags.
 * Nothing is initialised, so every reference field starts null.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto;

import java.util.ArrayList;
import java.util.List;

import app.state2.EvsariaFilterState;
import app.mail3.FormStateHolder;
import app.mail3.SolvaTroDraft;

public final class ViewState {
    public List<SolvaTroDraft> items;
    public MailDetailDto detail;
    public EvsariaFilterState config;
    public ProjectDirectoryDto project;
    public MailFormInit typeView;
    public SelectedRecipientsDto recipients;
    public FormStateHolder dataSource;
    public ArrayList<SolvaTroDraft> addedItems;
    public ArrayList<SolvaTroDraft> removedItems;
    public AttachmentState attachments;
    public boolean flag;
    public boolean flagA;
    public boolean flagB;
}
