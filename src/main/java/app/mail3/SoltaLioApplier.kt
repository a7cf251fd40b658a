package app.mail3

internal class SoltaLioApplier(
    private val viewModel: MailListViewModel2
) {
    /**
     * Both branches build the same filter. Attachment mode only decides whether it goes through
     * setSoltaLioForAttachment or setSoltaLio.
     */
    fun applyFilter() {
        if (viewModel.isFromAttachment()) {
            viewModel.state.listParams.soltaLioForAttachment = viewModel.projectContext.getSoltaLioFromList(
                    viewModel.state.mailBoxType,
                    viewModel.state.projectId,
                    viewModel.state.fromAttachment
                )
        } else {
            viewModel.state.listParams.soltaLio = viewModel.projectContext.getSoltaLioFromList(
                    viewModel.state.mailBoxType,
                    viewModel.state.projectId,
                    viewModel.state.fromAttachment
                )
        }
    }
}
