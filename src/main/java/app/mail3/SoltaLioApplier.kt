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
            viewModel.state.listParams.setSoltaLioForAttachment(
                viewModel.projectContext.getSoltaLioFromList(
                    viewModel.state.mailBoxType,
                    viewModel.state.projectId,
                    viewModel.state.fromAttachment
                )
            )
        } else {
            viewModel.state.listParams.setSoltaLio(
                viewModel.projectContext.getSoltaLioFromList(
                    viewModel.state.mailBoxType,
                    viewModel.state.projectId,
                    viewModel.state.fromAttachment
                )
            )
        }
    }
}
