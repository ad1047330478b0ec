// Stand-in for the core library `torrodex`, which can't be had here: only the members that
// torrodex-plus calls, written from its callers.
import { Construct, IConstruct, Node } from 'constructs';

/**
 * Metadata of an API object.
 */
export interface ApiObjectMetadata {
  /**
   * The object's name.
   *
   * @default - derived from the construct path
   */
  readonly name?: string;

  /**
   * Labels of the object.
   *
   * @default - no labels
   */
  readonly labels?: { [key: string]: string };
}

/**
 * Metadata of an API object that labels can be added to.
 */
export class ApiObjectMetadataDefinition {
  /**
   * The object's name, if one was given.
   */
  public readonly name?: string;

  private readonly labels: { [key: string]: string };

  constructor(options: ApiObjectMetadata = {}) {
    this.name = options.name;
    this.labels = { ...options.labels };
  }

  /**
   * Adds or replaces a label.
   */
  public addLabel(key: string, value: string): void {
    this.labels[key] = value;
  }

  /**
   * The metadata as it goes into a manifest.
   */
  public toJson(): any {
    return {
      name: this.name,
      labels: Object.keys(this.labels).length > 0 ? { ...this.labels } : undefined,
    };
  }
}

/**
 * Options for an API object.
 */
export interface ApiObjectProps {
  /**
   * API version, such as `v1`.
   */
  readonly apiVersion: string;

  /**
   * Resource kind, such as `Service`.
   */
  readonly kind: string;

  /**
   * Object metadata.
   *
   * @default - no metadata
   */
  readonly metadata?: ApiObjectMetadata;

  /**
   * The object's spec; it is read when the manifest is made, so getters in it give their value
   * at that time.
   *
   * @default - no spec
   */
  readonly spec?: any;
}

/**
 * A Kubernetes API object: one manifest.
 */
export class ApiObject extends Construct {
  public readonly apiVersion: string;
  public readonly kind: string;
  public readonly metadata: ApiObjectMetadataDefinition;

  /**
   * The object's name: the metadata name, else one derived from the construct path.
   */
  public readonly name: string;

  private readonly spec?: any;

  constructor(scope: Construct, id: string, props: ApiObjectProps) {
    super(scope, id);
    this.apiVersion = props.apiVersion;
    this.kind = props.kind;
    this.metadata = new ApiObjectMetadataDefinition(props.metadata);
    this.spec = props.spec;
    this.name = this.metadata.name ?? Node.of(this).path.split(Node.PATH_SEP)
      .filter(component => component !== 'Resource')
      .join('-').toLowerCase().replace(/[^a-z0-9-]+/g, '-');
  }

  /**
   * The manifest as it is at the time of the call.
   */
  public toJson(): any {
    return JSON.parse(JSON.stringify({
      apiVersion: this.apiVersion,
      kind: this.kind,
      metadata: { ...this.metadata.toJson(), name: this.name },
      spec: this.spec,
    }));
  }
}

/**
 * The root of a construct tree of API objects.
 */
export class Chart extends Construct {
  constructor() {
    super(undefined as any, '');
  }

  /**
   * The manifests of the API objects below this chart, in creation order.
   */
  public toJson(): any[] {
    return Node.of(this).findAll()
      .filter((construct: IConstruct): construct is ApiObject => construct instanceof ApiObject)
      .map(apiObject => apiObject.toJson());
  }
}
