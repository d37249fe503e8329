// Stand-in for Firebase's in-app message proto: only its content's details case.
package messaging;

public final class InAppMessage {
    public final Content content;

    public InAppMessage(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    public static final class Content {
        public final DetailsCase detailsCase;

        public Content(DetailsCase detailsCase) {
            this.detailsCase = detailsCase;
        }

        public DetailsCase getDetailsCase() {
            return detailsCase;
        }
    }

    public enum DetailsCase { BANNER, MODAL, IMAGE_ONLY, CARD, DETAILS_NOT_SET }
}
